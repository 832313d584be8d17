/*
 * Shows one family's details, loaded by its uuid. Admins can rename the family, manage rooms and
 * invite members, the owner can delete the family or transfer admin, and others can leave.
 * initView wires clicks that read the latest detailData value. initObserve redraws the list and
 * labels on each detailData change and reacts to delete, rename and transfer results. initData
 * reloads the detail on start, on new intents, after a transfer and on family or room events. uuid
 * and isOwner must be set before initData runs, because an empty uuid closes the screen.
 */
package com.belravex.module.family.activity

import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventRoomOP
import com.belravex.cosco.common.help.ClickHelper
import com.belravex.cosco.common.help.PermissionCallBack
import com.belravex.cosco.common.help.PermissionControl
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.family.R
import com.belravex.module.family.adapter.MemberItemAdapter
import com.belravex.module.family.databinding.FamilyActivityDetailBinding
import com.belravex.module.family.net.bean.FamilyMember
import com.belravex.module.family.view.FamilyAddPopView
import com.belravex.module.family.view.FamilyAdminChoosePopView
import com.belravex.module.family.viewmodel.FamilyDetailViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@Route(path = "/family/main/FamilyDetailActivity")
@AndroidEntryPoint
class FamilyDetailActivity : Hilt_FamilyDetailActivity() {

    /**
     * A value of 1 marks the user as owner: it shows the delete icon, hides the leave button and
     * gates the admin-change button.
     */
    @JvmField
    var isOwner: Int = 0

    /**
     * The family id sent to the detail request and passed to the invite and room pages.
     */
    @JvmField
    var uuid: String = ""

    private val adapter by lazy { MemberItemAdapter() }

    public override val viewModel: FamilyDetailViewModel by ViewModelLazy(
        FamilyDetailViewModel::class,
        FamilyDetailActivitySpecialInlinedViewModelsDefaultClosure2(this),
        FamilyDetailActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    override fun FamilyActivityDetailBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }

        binding.actionBar.setTitleContent(getString(R.string.family_detail))
        binding.detailRv.adapter = adapter
        // A row without a uuid is the placeholder that initObserve adds for admins, so it opens
        // the invite page. Any other row opens that member's page with the owner and admin flags.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item.uuid.isNullOrEmpty()) {
                ARouterUtil.navigation(
                    this@FamilyDetailActivity,
                    "/family/main/FamilyInviteActivity",
                    "key_object", uuid,
                    "key_name", viewModel.detailData.value?.familyName ?: ""
                )
            } else {
                ARouterUtil.navigation(
                    this@FamilyDetailActivity,
                    "/family/main/FamilyMemberActivity",
                    "key_is_ower", isOwner,
                    "key_is_admin", viewModel.detailData.value?.isAdmin ?: 0,
                    "key_object", item
                )
            }
        }
        binding.nameLayout.setOnClickListener {
            // Renaming is open only to admins, and the pop starts filled with the current family
            // name.
            if (viewModel.detailData.value?.isAdmin == 1) {
                val pop = FamilyAddPopView(this@FamilyDetailActivity,
                    FamilyDetailActivityInitViewPopClosure3x1(this@FamilyDetailActivity),
                    viewModel.detailData.value?.familyName ?: ""
                )
                XPopup.Builder(this@FamilyDetailActivity)
                    .autoOpenSoftInput(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(pop)
                    .show()
            }
        }

        binding.roomLayout.setOnClickListener {
            if (viewModel.detailData.value?.isAdmin == 1) {
                ARouterUtil.navigation(
                    this@FamilyDetailActivity,
                    "/family/main/FamilyRoomActivity",
                    "key_object", uuid
                )
            }
        }

        // Asks for confirmation in a bottom sheet; the confirm action is the closure passed last.
        binding.leaveFamily.setOnClickListener {
            XPopHelper.createTipBottomPop(this@FamilyDetailActivity,
                false,
                getString(R.string.family_detail_leave),
                getString(R.string.family_detail_leave_tip),
                getString(R.string.family_detail_cancle),
                getString(R.string.family_detail_leave_ensure),
                FamilyDetailActivityInitViewClosure5x1(this@FamilyDetailActivity)).show()
        }

        binding.adminChange.setOnClickListener {
            if (ClickHelper.getInstance().canClick()) {
                try {
                    // If detailData is still null, asCustom receives null. Any exception while
                    // building or showing the chooser is caught and ignored, so the tap does
                    // nothing.
                    XPopup.Builder(this@FamilyDetailActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(viewModel.detailData.value?.let { value ->
                            FamilyAdminChoosePopView(
                                this@FamilyDetailActivity,
                                value,
                                FamilyDetailActivityInitViewPopClosure6x1x1(this@FamilyDetailActivity)
                            )
                        }).show()
                } catch (e: Exception) {
                }

            }
        }

    }

    /**
     * A new intent delivered to this existing activity reloads the family detail.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initData()
    }

    override fun initObserve() {
        viewModel.detailData.observe(this@FamilyDetailActivity) {
            if (it == null) return@observe
            // The placeholder is appended to the same members list that detailData holds, before
            // sorting, so the size check for the admin-change button below counts it.
            if (it?.isAdmin == 1) {
                // Empty entry that opens the invite page when clicked
                it.members?.add(FamilyMember(null, null, null, null, null, null, null))
            }
            XLog.d("FamilyMember", "${it?.members}")
            adapter.setNewInstance(viewModel.getSortMember(it?.members))
            binding.detailName.text = it?.familyName
            binding.detailRoom.text =
                String.format(getString(R.string.family_detail_room_count), it?.houseCount)
            binding.detailDevice.text =
                String.format(getString(R.string.family_detail_device_count), it?.deviceCount)
            // Non-owners get icon 0, so only owners see the delete icon; the same click closure is
            // attached either way.
            binding.actionBar.setRightContent(
                if (isOwner == 1) R.mipmap.navigationbar_icon_delete else 0,
                FamilyDetailActivityInitObserveClosure1x1(this@FamilyDetailActivity)
            )
            binding.leaveFamily.setVisible(isOwner != 1)
            // For an admin with two real members, the placeholder makes the size 3, which is
            // greater than 2, so the button shows; without an admin placeholder the same family
            // gives 2 and the button stays hidden.
            binding.adminChange.setVisible(isOwner == 1 && (it?.members?.size
                ?: 0) > 2)
        }

        // A null result is ignored. On success the screen closes, the family list opens and other
        // screens are notified; a toast reports either outcome.
        viewModel.deleteSuccess.observe(this@FamilyDetailActivity) {
            it?.let { b ->
                if (b) {
                    finish()
                    ARouterUtil.navigation(this@FamilyDetailActivity, "/family/main/FamilyActivity")
                    sendEvent(EventFamilyOP())
                }
                toast(getString(if (b) R.string.family_detail_delete_success else R.string.family_detail_delete_fail))
            }
        }

        // Only a successful rename notifies other screens; a failure just shows a toast.
        viewModel.updateNameSuccess.observe(this@FamilyDetailActivity) {
            it?.let { b ->
                if (b) {
                    toast(getString(R.string.family_detail_verify_success))
                    sendEvent(EventFamilyOP())
                } else {
                    toast(getString(R.string.family_detail_verify_fail))
                }
            }
        }

        // A transfer changes the admin roles, so on success this screen reloads and notifies
        // others.
        viewModel.transferMemberUuidSuccess.observe(this@FamilyDetailActivity) {
            it?.let { b ->
                toast(getString(if (b) R.string.family_detail_trans_success else R.string.family_detail_trans_fail))
                if (b) {
                    initData()
                    sendEvent(EventFamilyOP())
                }
            }
        }
    }

    override fun initData() {
        // The leave button gets the base theme background again on every load.
        binding.leaveFamily.setBackgroundResource(getBaseRes().btnBgId)
        if (uuid.isNotEmpty()) {
            viewModel.getFamilyDetail(uuid)
        } else {
            finish()
        }

        // One second after each load, write-storage permission is requested on the view model's
        // main scope, and the granted flag is ignored.
        viewModel.launchMain {
            delay(1000)
            PermissionControl.getPermission(
                PermissionControl.WRITE_EXTERNAL_STORAGE,
                object : PermissionCallBack {
                    override fun onPermission(isGrand: Boolean, permissions: List<String>) {
                        // The result is not used here
                    }
                }
            )
        }

    }

    /**
     * Any family change event, including the ones this screen sends itself, reloads the detail on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFamilyOP(p: EventFamilyOP) {
        initData()
    }

    /**
     * Room changes alter the room count shown here, so the detail is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRoomOP(p: EventRoomOP) {
        initData()
    }


}

/*
 * Lets the user pick one door-lock member from a list, then either hands that member back to the
 * caller or opens a confirmation popup. initData checks the routed ids and requests the member
 * list. When both lockUuid and lockType are given, it also loads the lock list off the main thread
 * and posts the entry with matching uuid to liveSignData. Item taps rebuild the choice flags in a
 * background task and post the new list, which the observer pushes into the adapter. On confirm, a
 * null liveSignData picks the result-intent path, and a removal event for this device closes the
 * screen.
 */
package com.belravex.module.home.view.activity.devices.lock

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityGeneralRecyclerViewBinding
import com.belravex.module.home.net.bean.DoorLockUserRes
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.cast
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.toast
import com.belravex.module.home.view.activity.devices.bean.DoorLockSign
import com.belravex.module.home.viewmodel.DoorLockViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DoorLockUserListActivity : Hilt_DoorLockUserListActivity() {

    /**
     * Shares its LiveData between initView, initObserve and initData: the user list, the sign data
     * found for the lock, and the call status used for toasts.
     */
    override val viewModel: DoorLockViewModel by viewModels()

    private val mBtnAdapter by lazy(DoorLockUserListActivityMBtnAdapterClosure2)

    /**
     * Route parameter; initData needs it and familyId both non-null, otherwise it shows an error
     * and finishes.
     */
    @Autowired(name = "key_device_id")
    @JvmField
    var deviceId: String? = null

    @Autowired(name = "key_family_id")
    @JvmField
    var familyId: String? = null

    /**
     * Passed as-is to getDoorLockUserList and may stay null.
     */
    @Autowired(name = "key_door_lock_user_id")
    @JvmField
    var userId: String? = null

    /**
     * Only used when both this and lockType are non-blank; lockType is mapped through
     * DoorLockSign.getSignByName before the lock list is loaded.
     */
    @Autowired(name = "key_door_lock_uuid")
    @JvmField
    var lockUuid: String? = null

    @Autowired(name = "key_door_lock_type")
    @JvmField
    var lockType: String? = null

    override fun HomeActivityGeneralRecyclerViewBinding.initView() {
        binding.actionBar.setTitleContent("选择关联成员")
        binding.actionBar.setLeftContent { finish() }
        WidgetUtils.initRecyclerView(btnRecyclerView, ResUtils.getDimensionPixelSize(R.dimen.common_dp_16), ResUtils.getColor(R.color.common_translucent))
        btnRecyclerView.adapter = mBtnAdapter
        mBtnAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.cast<DoorLockUserRes>()?.run {
                XLog.d("applog", "${this@initView::class.java.simpleName} onClick item:$this")
                // A new list, empty if nothing has loaded yet, is handed to the background task
                // instead of the list held by the LiveData; only the list is new, its elements are
                // shared.
                val list = viewModel.liveUserListData.value.orEmpty().toMutableList()
                // updateUserListChoose runs with the tapped member's userUuid, and its result is
                // posted, so the observer redraws the adapter.
                RxJavaUtils.executeAsyncTask(
                    list,
                    { viewModel.updateUserListChoose(this.userUuid, list)},
                    {
                        XLog.d("applog", "${this@initView::class.java.simpleName} onClick it:$it")
                        viewModel.liveUserListData.postValue(it)
                    }
                )
            }
        }
        binding.btnSave.visible()
        binding.btnSave.text = getString(R.string.home_confirm)
        binding.btnSave.onClick {
            // Nothing happens if the list has never been set; an empty or unchosen list falls to
            // the error branch below.
            viewModel.liveUserListData.value?.run {
                // Only the first member with isChoose set is used, even if several are flagged.
                firstOrNull { it.isChoose }?.run {
                    // Non-null sign data means a specific lock entry matched lockUuid, so linking
                    // is confirmed first; otherwise the chosen member is simply returned.
                    viewModel.liveSignData.value?.let { signData ->
                        XPopup.Builder(this@DoorLockUserListActivity)
                            .hasShadowBg(true)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                            .animationDuration(200)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(
                                TipBottomPopup(this@DoorLockUserListActivity)
                                    .setStringData(
                                        "关联解锁方式",
                                        "确定要关联给该成员？",
                                        getString(R.string.home_cancel),
                                        getString(R.string.home_confirm)
                                    )
                                    .setOnOkClickListener(
                                        DoorLockUserListActivityInitViewClosure3x1(this@DoorLockUserListActivity, signData, this)
                                    )
                            )
                            .show()
                    } ?: let {
                        val intent = Intent()
                        val bundle = Bundle()
                        // The caller reads these two extras, user uuid and member name, from the
                        // RESULT_OK intent.
                        bundle.putString("key_door_lock_user_id", this.userUuid)
                        bundle.putString("key_door_lock_user_name", this.memberName)
                        intent.putExtras(bundle)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                } ?: let {
                    // 没有选择
                    viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, getString(R.string.home_must_one_user)))
                }
            }
        }
    }

    override fun initObserve() {
        // Errors such as the missing-selection message reach the user only through this observer.
        viewModel.liveCallData.observe(this) {
            it?.toast()
        }
        viewModel.liveUserListData.observe(this) {
            it?.run {
                // An empty list shows the empty state but leaves the adapter's earlier items
                // untouched.
                if (isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    // The adapter gets its own mutable copy, so later changes to the LiveData's
                    // list do not alter it directly.
                    mBtnAdapter.setNewInstance(this.toMutableList())
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    override fun initData() {
        XLog.d("applog", "${this::class.java.simpleName} deviceId:$deviceId familyId:$familyId userId:$userId lockUuid:$lockUuid lockType:$lockType")
        if (deviceId != null && familyId != null) {
            // The loading state stays until the user-list observer switches to empty or content.
            binding.multipleStatusView.showLoading()
            viewModel.getDoorLockUserList(familyId!!, userId)
            if (!lockUuid.isNullOrBlank() && !lockType.isNullOrBlank()) {
                viewModel.launchIO {
                    // For example, with lockUuid "A" the first lock whose uuid is "A" is posted;
                    // if none matches, liveSignData stays unset and confirm returns the result
                    // intent.
                    viewModel.getDoorLockList(deviceId!!, DoorLockSign.getSignByName(lockType!!))
                        .firstOrNull { it.uuid == lockUuid }?.run {
                            viewModel.liveSignData.postValue(this)
                        }
                }
            }
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_data_error))
            finish()
        }
    }

    /**
     * ASYNC delivers the event on a background thread, which is why the toast below is switched to
     * the main dispatcher.
     */
    @Subscribe(
        sticky = false,
        threadMode = ThreadMode.ASYNC
    )
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // Only events whose id list contains this screen's deviceId close it; other removals are
        // ignored.
        if (p.devIds.isNotEmpty()) {
            if (p.devIds.contains(deviceId)) {
                viewModel.launchMain {
                    HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
                }
                finish()
            }
        }
    }
}

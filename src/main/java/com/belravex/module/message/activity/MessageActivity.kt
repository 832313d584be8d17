/*
 * Message center screen that links an action bar, two message-category entries, a more-options
 * popup and a family picker to MessageViewModel. initData requests the family list, and the
 * familyListData observer then sets mFamilyUuid to the first family's uuid. Choosing a family in
 * the bottom popup replaces mFamilyUuid and queries push records for that family. Both category
 * entries pass the current mFamilyUuid under "key_object".
 */
package com.belravex.module.message.activity

import android.util.Log
import android.view.Gravity
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.belravex.module.message.utils.ARouterUtil
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.createBottomPop
import com.belravex.cosco.common.ui.CustomBottomPopup
import com.belravex.module.message.R
import com.belravex.module.message.databinding.MessageActivityHomeBinding
import com.belravex.module.message.viewmodel.MessageViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.xuexiang.xui.widget.textview.badge.BadgeView
import dagger.hilt.android.AndroidEntryPoint

@Deprecated("消息中心旧页面 产品重新设计")
@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity() {

    private val messageViewModel by viewModels<MessageViewModel>()
    override val viewModel get() = messageViewModel
    /**
     * Family uuid shared by the click handlers and observers; it stays null until the family list
     * arrives or a family is chosen.
     */
    var mFamilyUuid:String? = null

    override fun MessageActivityHomeBinding.initView() {

        binding.actionBar.apply {
            setLeftContent { finish() }
            setRightContent(R.mipmap.message_icon_setting) {
                //跳转到消息设置页面
                ARouterUtil.navigation(this@MessageActivity, "/me/activity/MessageSettingActivity")
            }
            setTitleContent("消息中心")
        }
        // The target page gets null under "key_object" if no family uuid has been set yet.
        binding.llSystemMessage.setOnClickListener {
            //系统推送消息
            ARouterUtil.navigation(
                this@MessageActivity,
                "/message/activity/SystemMessageActivity",
                "key_object",
                mFamilyUuid
            )
        }
        binding.llSecurityMessage.setOnClickListener {
            //安防推送消息
            ARouterUtil.navigation(
                this@MessageActivity,
                "/message/activity/SecurityMessageActivity",
                "key_object",
                mFamilyUuid
            )
        }

        // Both menu entries only show a toast with the chosen text; no message is cleared or
        // marked read.
        binding.ivMore.setOnClickListener {
            XPopup.Builder(this@MessageActivity)
                .hasStatusBarShadow(false)
                .isCoverSoftInput(true) //键盘显示的时候盖住输入框
                .offsetX(80)
                .popupWidth(500)
                .atView(binding.ivMore)
                .asAttachList(arrayOf("清除消息", "全部已读"), null,
                    { _, text: String? -> toast("click $text") }, 0, 0)
                .show()
        }
        //家庭选择
        binding.llMessageFamily.setOnClickListener {
            toast("llMessageFamily:${viewModel.familyListData.value?.size}")
            // The popup is skipped when no list has loaded; names keep the list's order, so the
            // selected position indexes straight back into familyListData.
            viewModel.familyListData.value?.map { it.familyName }?.toTypedArray()?.let {
                // The first entry is always shown as checked, even after another family was
                // chosen.
                this@MessageActivity.createBottomPop("选择家庭", it, checkedPosition = 0, selectListener = object : CustomBottomPopup.OnSelectListener {
                    override fun onSelect(position: Int, text: String?, view: BasePopupView?) {
                        viewModel.familyListData.value?.get(position)?.apply {
                            // A family with a null uuid leaves mFamilyUuid unchanged and sends no
                            // query, but the popup is still dismissed.
                            familyUuid?.let {
                                mFamilyUuid = it //当前家庭uuid
                                //消息列表
                                viewModel.queryPushRecordList(it,1)
                            }
                        }
                        view?.dismiss()
                    }
                }).show()
            }

        }

    }

    override fun initObserve() {
        viewModel.familyMessageListData.observe(this) { t ->
            t?.let{
                toast("familyMessageListData:")
            }
        }
        viewModel.familyListData.observe(this) { t ->
            t?.let{
                toast("familyListData:")
                // Every emission of the list resets mFamilyUuid to the first family, replacing any
                // earlier choice; an empty list leaves it unchanged.
                if (viewModel.familyListData.value?.size!!>0){
                mFamilyUuid = viewModel.familyListData.value!![0].familyUuid
                }

            }
        }

    }

    override fun initData() {
        // Both badges show fixed numbers (5 and 100), not counts from the view model.
        BadgeView(this).bindTarget(binding.tvSysMessageCnt).setBadgeGravity(Gravity.CENTER).setBadgeNumber(5)
        BadgeView(this).bindTarget(binding.tvSecurityMessageCnt).setBadgeGravity(Gravity.CENTER).setBadgeNumber(100)
        //请求数据
        viewModel.getFamilyList()
        // The JPush registration ID is only logged here.
        val registrationID = JPushInterface.getRegistrationID(this)
        Log.d("registrationID","registrationID:${registrationID}")
    }
}

/*
 * Offers mark-all-read for type-"3" messages on the system message screen. It loads and observes
 * nothing itself, because initObserve and initData are empty, so the button is its only behaviour.
 * On success it broadcasts EventRefresh and toasts; on failure it toasts the server's message.
 */
package com.belravex.module.message.activity

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.event.EventRefresh
import com.belravex.module.message.R
import com.belravex.module.message.databinding.MessageActivitySystemBinding
import com.belravex.module.message.viewmodel.SystemMessageViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 系统消息：通知列表（NoticeFragment，下拉刷新、上拉加载）与“全部已读”
 */
@AndroidEntryPoint
class SystemMessageActivity : Hilt_SystemMessageActivity() {

    override val viewModel: SystemMessageViewModel by viewModels()

    override fun MessageActivitySystemBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.message_system))
        llSetMessageRead.setOnClickListener {
            // "3" matches the third entry of MessageCenterViewModel.MESSAGE_TYPES, while
            // SecurityMessageActivity sends "1".
            viewModel.messageReadByMsgType("3") { res ->
                viewModel.launchMain {
                    if (res.isSuccess()) {
                        // 通知列表与消息中心的未读数随之刷新
                        sendEvent(EventRefresh())
                        toast(getString(R.string.message_op_successful))
                    } else {
                        toast(res.msg)
                    }
                }
            }
        }
    }

    override fun initObserve() {
    }

    override fun initData() {
    }
}

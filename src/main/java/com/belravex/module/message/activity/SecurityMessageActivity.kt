/*
 * Shows a family's security push records and marks all type-"1" messages read. The family ID
 * arrives once through the "key_object" extra. initData passes it to queryPushRecordList, and
 * initObserve feeds whatever securityMessageListData emits into the adapter. The mark-all-read
 * button calls messageReadByMsgType and reports the outcome by toast.
 */
package com.belravex.module.message.activity

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.event.EventRefresh
import com.belravex.module.message.R
import com.belravex.module.message.activity.adapter.MessageItemAdapter
import com.belravex.module.message.databinding.MessageActivitySecurityBinding
import com.belravex.module.message.net.bean.QueryPushRecordListRes
import com.belravex.module.message.viewmodel.SecurityMessageViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 安防消息：家庭的安防推送记录（key_object 为家庭ID）与“全部已读”
 */
@AndroidEntryPoint
class SecurityMessageActivity : Hilt_SecurityMessageActivity() {

    override val viewModel: SecurityMessageViewModel by viewModels()

    private val messageAdapter by lazy { MessageItemAdapter() }

    /**
     * Read lazily on first use. When the extra is absent this stays null, initData sends no
     * request, and only the empty view shows.
     */
    private val familyUuid by lazy { intent.getStringExtra("key_object") }

    override fun MessageActivitySecurityBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.message_security))
        recyclerList.adapter = messageAdapter
        messageAdapter.setEmptyView(R.layout.message_empty_view)
        llSetMessageRead.setOnClickListener {
            // "1" is the same code as the first entry of MessageCenterViewModel.MESSAGE_TYPES. On
            // success EventRefresh is broadcast, but this screen's own list is not re-queried
            // here.
            viewModel.messageReadByMsgType("1") { res ->
                viewModel.launchMain {
                    if (res.isSuccess()) {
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
        viewModel.securityMessageListData.observe(this) {
            // Null entries are dropped before the list reaches the adapter.
            messageAdapter.setNewInstance(it?.filterNotNull()?.toMutableList<QueryPushRecordListRes>())
        }
    }

    override fun initData() {
        familyUuid?.let { viewModel.queryPushRecordList(it, 1) }
    }
}

/*
 * Lets the user pick messages of one type from a paged, pull-to-refresh list and then mark them
 * read or delete them through the view model. Every operation passes onDone as its callback. On
 * success, onDone reloads page 1, clears the select-all box and records that something changed,
 * and setResult(RESULT_OK) tells the caller. When finish runs, it posts a refresh event only if
 * such a change happened. Whatever alarmMessageListData last delivered replaces the adapter's
 * rows.
 */
package com.belravex.module.message.activity

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.event.EventRefresh
import com.belravex.module.message.R
import com.belravex.module.message.activity.adapter.MessageEditAdapter
import com.belravex.module.message.databinding.MessageFragmentTypeEditBinding
import com.belravex.module.message.net.bean.MessageCenterRes
import com.belravex.module.message.viewmodel.MessageEditViewModel
import com.belravex.module.message.widget.CustomRefreshHeader
import com.belravex.module.message.widget.MaterialFooter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息编辑：选择消息，标记已读、删除。告警消息按设备成组，按设备ID已读、删除；其余按类型全部已读（服务端无按消息已读），按消息删除。
 */
@AndroidEntryPoint
class MessageEditActivity : Hilt_MessageEditActivity() {

    override val viewModel: MessageEditViewModel by viewModels()

    private val messageAdapter by lazy { MessageEditAdapter() }

    /** 消息类型，见 MessageCenterViewModel.MESSAGE_TYPES */
    private val msgType by lazy { intent.getStringExtra("key_msg_type") ?: "1" }

    /**
     * Page last requested. It is reset to 1 on refresh and after a successful operation, and it
     * goes up by one on each load-more, so a refresh followed by two load-mores leaves it at 3.
     */
    private var pageNum = 1

    /**
     * Set when a read or delete succeeds and never cleared. finish reads it to decide whether an
     * EventRefresh goes out.
     */
    private var changed = false

    override fun MessageFragmentTypeEditBinding.initView() {
        recyclerList.adapter = messageAdapter
        messageAdapter.setOnCheckedChangedListener(object : MessageEditAdapter.OnCheckedChangedListener {
            override fun onCheckedChanged(item: MessageCenterRes, isChecked: Boolean, position: Int) {
                // Keeps the select-all box in step with the rows: it stays checked only while
                // every row is selected, so with three rows, unchecking any one of them unchecks
                // the box.
                messageAllCk.isChecked = messageAdapter.data.all { it.isSelected }
            }
        })
        messageAllCk.setOnClickListener {
            // The box's new state is copied onto every row, and the whole list is redrawn because
            // any row may have changed.
            messageAdapter.data.forEach { it.isSelected = messageAllCk.isChecked }
            messageAdapter.notifyDataSetChanged()
        }
        messageEditYes.setOnClickListener { finish() }
        llHaveRead.setOnClickListener {
            val selected = messageAdapter.data.filter { it.isSelected }
            // For type "1" with a selection, reads go by the distinct device ids of the chosen
            // rows, so two selected messages from one device send that id once. With no selection,
            // or for any other type, every message of the type is marked read.
            if (msgType == "1" && selected.isNotEmpty()) {
                viewModel.messageReadByDeviceId(selected.map { it.deviceId }.distinct().toTypedArray(), ::onDone)
            } else {
                viewModel.messageReadByMsgType(msgType, ::onDone)
            }
        }
        llDevDel.setOnClickListener {
            val selected = messageAdapter.data.filter { it.isSelected }
            // Delete needs a selection. With none, only a prompt is shown and no request is sent.
            if (selected.isEmpty()) {
                toast(getString(R.string.message_choose_first))
            } else if (msgType == "1") {
                // Device ids are deduplicated here too, so each device of the selection is sent
                // once however many of its messages are ticked.
                viewModel.messageDeleteByDeviceId(selected.map { it.deviceId }.distinct().toTypedArray(), ::onDone)
            } else {
                // One message id per selected row, with no deduplication.
                viewModel.messageDeleteByMessageId(selected.map { it.msgId }.toTypedArray(), ::onDone)
            }
        }

        refreshLayout.setRefreshHeader(CustomRefreshHeader(this@MessageEditActivity))
        refreshLayout.setRefreshFooter(MaterialFooter(this@MessageEditActivity))
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setOnRefreshListener {
            pageNum = 1
            // Page 1 is reloaded with page size 10. The fourth argument is true here, in initData
            // and in onDone, all of which load page 1, and false on load-more. The select-all
            // box's current state is passed along.
            viewModel.getMessageList(msgType, pageNum, 10, true, messageAllCk.isChecked)
            // Both refresh calls run straight after the request is made. resetNoMoreData lets
            // load-more run again after the list has reported no more data.
            it.finishRefresh()
            it.resetNoMoreData()
        }
        refreshLayout.setOnLoadMoreListener {
            // Asks for the page after the last one requested, with the same size of 10.
            pageNum++
            viewModel.getMessageList(msgType, pageNum, 10, false, messageAllCk.isChecked)
            it.finishLoadMore()
        }
    }

    private fun onDone(res: BaseCall<Any>) {
        // Handling goes through the view model's launchMain, because it touches views and shows
        // toasts.
        viewModel.launchMain {
            if (res.isSuccess()) {
                changed = true
                setResult(RESULT_OK)
                toast(getString(R.string.message_op_successful))
                // The reload drops the old selection, so the select-all box is cleared to match.
                binding.messageAllCk.isChecked = false
                pageNum = 1
                viewModel.getMessageList(msgType, pageNum, 10, true)
            } else {
                toast(res.msg)
            }
        }
    }

    override fun initObserve() {
        viewModel.alarmMessageListData.observe(this) {
            // Each emission replaces all the adapter's rows with a mutable copy of the list. An
            // empty list switches the state view to its empty page.
            messageAdapter.setNewInstance(it.toMutableList())
            if (it.isEmpty()) binding.homeMsv.showEmpty() else binding.homeMsv.showContent()
        }
    }

    override fun initData() {
        // The first load uses pageNum's starting value, 1.
        viewModel.getMessageList(msgType, pageNum, 10, true)
    }

    override fun finish() {
        // Other screens are told to refresh only if a read or delete succeeded here. This holds
        // however finish is reached, including the done button.
        if (changed) sendEvent(EventRefresh())
        super.finish()
    }
}

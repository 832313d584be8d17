package com.belravex.module.message.fragment

import androidx.fragment.app.viewModels
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventRefresh
import com.belravex.module.message.R
import com.belravex.module.message.activity.adapter.AlarmMessageItemAdapter
import com.belravex.module.message.databinding.MessageFragmentNoticeBinding
import com.belravex.module.message.viewmodel.FragmentNoticeViewModel
import com.belravex.module.message.widget.CustomRefreshHeader
import com.belravex.module.message.widget.MaterialFooter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通知列表
 */
@EventBusRegister
@AndroidEntryPoint
class NoticeFragment : Hilt_NoticeFragment() {

    override val viewModel: FragmentNoticeViewModel by viewModels()

    private val messageAdapter by lazy { AlarmMessageItemAdapter() }

    /**
     * 页码
     */
    private var pageNum = 1

    /**
     * Wires the list adapter and both pull gestures; the refresh and load-more callbacks share
     * pageNum with initData, and every request asks for pages of 10.
     */
    override fun MessageFragmentNoticeBinding.initView() {
        binding.recyclerList.apply {
            adapter = messageAdapter
        }

        messageAdapter.apply {
            setEmptyView(R.layout.message_empty_view)
            setOnItemClickListener { _, _, _ ->

            }
        }

        //下拉刷新自定义头
        refreshLayout.setRefreshHeader(CustomRefreshHeader(context))
        //上拉加载自定义尾部
        refreshLayout.setRefreshFooter(MaterialFooter(context))
        //允许自动加载更多
        refreshLayout.setEnableAutoLoadMore(true)

        // After a 500 ms delay it goes back to page 1 and requests with the last flag true. It
        // then ends the refresh and clears the no-more-data state so load-more can fire again.
        refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.layout.postDelayed({
                pageNum = 1

                viewModel.getMessageList("3", pageNum, 10, true)

                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()//重置没有更多数据状态
            }, 500)
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.layout.postDelayed({
                // The page number is raised before the request, so the first load-more after page
                // 1 asks for page 2. Only a refresh sets it back to 1.
                pageNum++

                viewModel.getMessageList("3", pageNum, 10, false)

                refreshLayout.finishLoadMore()
            }, 1000)
        }
    }

    override fun initObserve() {
        viewModel.alarmMessageListData.observe(this) {
            it?.let {
                // Each emission replaces the adapter's whole list rather than appending to it.
                messageAdapter.setNewInstance(it)
                // Pull-to-refresh is disabled while the list is empty and enabled again once it
                // has items. A null emission changes neither the list nor this setting.
                if (it.isEmpty()) {
                    binding.refreshLayout.setEnableRefresh(false)
                } else {
                    binding.refreshLayout.setEnableRefresh(true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshOP(p: EventRefresh) {
        // A posted EventRefresh runs the same refresh listener as a manual pull.
        binding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        viewModel.getMessageList("3", pageNum, 10, true)
    }
}

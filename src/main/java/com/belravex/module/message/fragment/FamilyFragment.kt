/*
 * Shows a paged list of messages that FragmentFamilyViewModel fetches with type "2".
 * Pull-to-refresh resets pageNum to 1 and asks for a fresh list. Load-more increments pageNum
 * first, so pageNum always holds the last page requested. Results come back through
 * alarmMessageListData and replace the adapter's contents. An EventRefresh on the event bus, or an
 * OK result from the detail screen, reloads the list through autoRefresh.
 */
package com.belravex.module.message.fragment

import android.app.Activity
import androidx.fragment.app.viewModels
import com.belravex.module.message.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventRefresh
import com.belravex.module.message.R
import com.belravex.module.message.activity.adapter.FamilyMessageItemAdapter
import com.belravex.module.message.databinding.MessageFragmentFamilyBinding
import com.belravex.module.message.net.bean.MessageCenterRes
import com.belravex.module.message.viewmodel.FragmentFamilyViewModel
import com.belravex.module.message.widget.CustomRefreshHeader
import com.belravex.module.message.widget.MaterialFooter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class FamilyFragment : Hilt_FamilyFragment() {

    override val viewModel: FragmentFamilyViewModel by viewModels()
    private val messageAdapter by lazy { FamilyMessageItemAdapter() }
    /**
     * Current page index, starting at 1. It is shared by initData, the refresh listener and the
     * load-more listener.
     */
    private var pageNum = 1

    /**
     * 初始化页面View展示
     */
    override fun MessageFragmentFamilyBinding.initView() {
        recyclerList.adapter = messageAdapter
        messageAdapter.setEmptyView(R.layout.message_empty_view)

        messageAdapter.setOnItemClickListener { adapter, _, position ->
            if ((adapter.getItem(position) as MessageCenterRes).templateId == "M2002") {
                ARouterUtil.navigation(
                    activity,
                    { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // Reloads the list when the detail screen returns RESULT_OK.
                            refreshLayout.autoRefresh()
                        }
                    },
                    "/message/activity/MessageFamilyDetailActivity",
                    "key_device_id", (adapter.getItem(position) as MessageCenterRes).paramMap.inviteId,
                    "key_template_id", (adapter.getItem(position) as MessageCenterRes).templateId
                )
            } else if ((adapter.getItem(position) as MessageCenterRes).templateId == "M2004") {

            } else if ((adapter.getItem(position) as MessageCenterRes).templateId == "M2005") {

            }
        }

        refreshLayout.setRefreshHeader(CustomRefreshHeader(context))
        refreshLayout.setRefreshFooter(MaterialFooter(context))
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setOnRefreshListener {
            // Runs the reload after 500 ms. finishRefresh is called as soon as getMessageList
            // returns, not when data arrives.
            it.layout.postDelayed({
                pageNum = 1
                viewModel.getMessageList("2", pageNum, 10, true)
                it.finishRefresh()
                // Clears the no-more-data state so that load-more works again after a reset.
                it.resetNoMoreData()
            }, 500)
        }
        refreshLayout.setOnLoadMoreListener {
            it.layout.postDelayed({
                // Incremented before the request, so after the first load the next request asks
                // for page 2 with 10 items. The flag is false here, where refresh passes true.
                pageNum++
                viewModel.getMessageList("2", pageNum, 10, false)
                it.finishLoadMore()
            }, 1000)
        }
    }

    override fun initObserve() {
        viewModel.alarmMessageListData.observe(this, { result ->
            if (null != result) {
                // setNewInstance replaces the whole list with the result, whichever page it came
                // from.
                messageAdapter.setNewInstance(result)
                // Pull-to-refresh is turned off while the list is empty and turned back on once
                // the list has items.
                if (result.size == 0) {
                    binding.refreshLayout.setEnableRefresh(false)
                } else {
                    binding.refreshLayout.setEnableRefresh(true)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        // The first load uses pageNum's current value, which is 1 on a new fragment.
        viewModel.getMessageList("2", pageNum, 10, true)
    }

    /**
     * Delivered on the main thread because it touches the view. autoRefresh triggers the refresh
     * listener set up in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshOP(event: EventRefresh) {
        binding.refreshLayout.autoRefresh()
    }
}

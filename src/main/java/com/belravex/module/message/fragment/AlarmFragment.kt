/*
 * Shows a paged list of alarm messages with pull-to-refresh and load-more, and opens the device
 * log screen when an item is tapped. The listeners call the view model's getMessageList, and the
 * observer on alarmMessageListData puts each result into the adapter. Both listeners share
 * pageNum. An EventRefresh event goes through the same refresh path by calling autoRefresh.
 */
package com.belravex.module.message.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.belravex.module.message.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventRefresh
import com.belravex.module.message.R
import com.belravex.module.message.activity.adapter.AlarmMessageItemAdapter
import com.belravex.module.message.databinding.MessageFragmentAlarmBinding
import com.belravex.module.message.net.bean.MessageCenterRes
import com.belravex.module.message.viewmodel.FragmentAlarmViewModel
import com.belravex.module.message.widget.CustomRefreshHeader
import com.belravex.module.message.widget.MaterialFooter

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class AlarmFragment : Hilt_AlarmFragment() {

    override val viewModel : FragmentAlarmViewModel by viewModels()

    private val messageAdapter : AlarmMessageItemAdapter by lazy {
        AlarmMessageItemAdapter()
    }

    /**
     * Page index sent with each request: refresh sets it back to 1, and each load-more raises it
     * first, so two load-mores ask for pages 2 then 3.
     */
    private var pageNum = 1

    override fun MessageFragmentAlarmBinding.initView() {
        binding.recyclerList.adapter = messageAdapter
        messageAdapter.setEmptyView(R.layout.message_empty_view)

        refreshLayout.setRefreshHeader(CustomRefreshHeader(context))
        refreshLayout.setRefreshFooter(MaterialFooter(context))
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setOnRefreshListener {
            // The refresh indicator is finished as soon as the request is sent, without waiting
            // for the observer to get data.
            it.layout.postDelayed({
                pageNum = 1
                viewModel.getMessageList("1", pageNum, 10, true)
                it.finishRefresh()
                // Clears any no-more-data state so load-more works again after page 1 is reloaded.
                it.resetNoMoreData()
            },500)
        }
        refreshLayout.setOnLoadMoreListener {
            it.layout.postDelayed({
                pageNum++
                viewModel.getMessageList("1", pageNum, 10, false)
                it.finishLoadMore()
            },1000)
        }


        // Passes the tapped MessageCenterRes's device id, read flag, family uuid and family name
        // as key/value extras.
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            ARouterUtil.navigation(context, "/message/activity/DeviceLogActivity", "key_device_id", (adapter.getItem(position) as MessageCenterRes).deviceId, "key_is_read", (adapter.getItem(position) as MessageCenterRes).isRead, "key_family_id", (adapter.getItem(position) as MessageCenterRes).familyUuid, "key_family_name", (adapter.getItem(position) as MessageCenterRes).familyName)
        }
    }

    override fun initObserve() {
        viewModel.alarmMessageListData.observe(this, Observer {
            it?.let {
                // The observed list replaces the adapter's whole data set.
                messageAdapter.setNewInstance(it as MutableList<MessageCenterRes>?)
                // An empty result turns pull-to-refresh off, and any non-empty result turns it
                // back on.
                if (it.size == 0) {
                    binding.refreshLayout.setEnableRefresh(false)
                } else {
                    binding.refreshLayout.setEnableRefresh(true)
                }
            }
        })

    }

    override fun initData() {
        viewModel.getMessageList("1", pageNum, 10, true)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshOP(op : EventRefresh) {
        // autoRefresh runs the refresh listener above, so the list reloads from page 1.
        binding.refreshLayout.autoRefresh()
    }

}

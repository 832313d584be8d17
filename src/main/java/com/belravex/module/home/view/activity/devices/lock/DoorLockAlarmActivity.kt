/*
 * Shows a door lock's alarm history as tabs, one per alarm menu entry, with pull-to-refresh and
 * paging. The device id and pid come in as route arguments and are checked before any request.
 * Each refresh or load-more asks the view model for one page of history across all alarm menu
 * codes. The requested page number is kept as an Int tag on the refresh layout, and the list
 * observer reads it to choose between replacing the pager's data and appending to it. The same
 * lazy adapter feeds the pager, the tab titles and the merge logic.
 */
package com.belravex.module.home.view.activity.devices.lock

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.material.tabs.TabLayoutMediator
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeDoorLoackAlarmRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDoorLockAlarmBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.toast
import com.belravex.module.home.view.activity.devices.bean.DoorLockAlarmMenu
import com.belravex.module.home.viewmodel.DoorLockViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoorLockAlarmActivity : Hilt_DoorLockAlarmActivity() {
    @JvmField
    @Autowired(name = "key_device_id")
    var deviceId: String? = null

    @JvmField
    @Autowired(name = "key_device_pid")
    var pid: String? = null

    override val viewModel: DoorLockViewModel by viewModels()

    override fun initData() {
        XLog.d(TAG, "${javaClass.simpleName} " + "deviceId:$deviceId ")
        // Both ids are required because loadData dereferences them with !!, so a missing one would
        // crash the first request.
        if (deviceId == null || pid == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_data_error))
            finish()
        }
    }


    /**
     * Every call asks for all DoorLockAlarmMenu codes at once, 20 records per page, so one
     * response can carry entries for several menus.
     */
    private fun loadData(page: Int = 1) {
        viewModel.getDoorLockPropertyHisList(
            deviceId!!,
            pid!!,
            DoorLockAlarmMenu.values().map { it.code }.toTypedArray(),
            pageNum = page, pageSize = 20
        )
    }

    override fun initObserve() {
        // Any non-null call result is shown as a toast; null values are ignored.
        viewModel.liveCallData.observe(this, Observer {
            if (it != null) {
                it.toast()
            }
        })
        viewModel.liveDoorLockPropHisListData.observe(this, Observer {
            if (it == null) return@Observer
            XLog.d(TAG, "${javaClass.simpleName} " + "liveDoorLockPropHisListData:$it")
            binding.refreshLayout.setEnabled(true)
            // the layout tag holds the page that was requested last
            when (binding.refreshLayout.layout.tag as Int) {
                // Page 1 replaces the whole adapter list, so a pull-to-refresh discards everything
                // appended by earlier load-more calls.
                1 -> {
                    mPageAdapter.setList(it)
                    binding.refreshLayout.finishRefresh()
                }

                else -> {
                    // An empty page after page 1 marks the end of the data and stops further
                    // load-more.
                    if (it.isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        // append each new page to the entry of the same menu
                        val list = mPageAdapter.data.toMutableList()
                        // New records are merged by matching menu: an existing entry whose menu
                        // appears in the new page gets that page's records appended to its data.
                        // Entries in the new page whose menu has no existing tab are not added.
                        list.forEach { old ->
                            val find = it.firstOrNull { new -> old.menu == new.menu }
                            if (find != null) {
                                old.data.addAll(find.data)
                            }
                        }
                        mPageAdapter.setList(list)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
        })
    }

    override fun HomeActivityDoorLockAlarmBinding.initView() {
        actionBar.setLeftContent {
            finish()
        }
        actionBar.setTitleContent("告警记录")
        // The tag must hold an Int before any refresh, because both the observer and onLoadMore
        // cast it with as Int.
        refreshLayout.layout.tag = 1
        refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.layout.tag = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With tag 1, load-more sets the tag to 2 and requests page 2, so the observer
                // then takes the append branch.
                val page = refreshLayout.layout.tag as Int
                refreshLayout.layout.tag = page + 1
                loadData(page + 1)
            }
        })
        initTabViewPager(this)
        // autoRefresh triggers onRefresh, which resets the tag to 1 and loads the first page.
        refreshLayout.autoRefresh()
    }

    private fun initTabViewPager(viewBinding: HomeActivityDoorLockAlarmBinding) {
        viewBinding.viewPager.adapter = mPageAdapter
        (viewBinding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER
        // Each tab's title is the btnName of the menu held by the adapter item at that position.
        TabLayoutMediator(
            viewBinding.tab,
            viewBinding.viewPager
        ) { tab, position ->
            tab.text = mPageAdapter.getItem(position).menu.btnName
        }.attach()
    }

    private val mPageAdapter: HomeDoorLoackAlarmRecyclerViewAdapter by lazy {
        HomeDoorLoackAlarmRecyclerViewAdapter()
    }

    companion object {
        private const val TAG = "applog"
    }
}

/*
 * Shows a paged list of open records for one door lock, fetched 20 at a time through the view
 * model and shown in the refresh layout's list. The current page index lives in the refresh
 * layout's tag: refresh sets it to 1, load-more raises it by one, and a failed later page lowers
 * it again. The live-data observers read that tag to decide whether a result replaces the list or
 * is appended to it. Tapping a record opens the lock user list for that record. Event-bus events
 * close the screen when its device is removed, or reload it when the lock changes.
 */
package com.belravex.module.home.view.activity.devices.lock

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDoorLockOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.DoorLockRecordItemAdapter
import com.belravex.module.home.databinding.HomeActivitySensorPropHisBinding
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.DoorOpenRecordRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DoorLockRecordListActivity : Hilt_DoorLockRecordListActivity() {

    @Autowired(name = "key_device_id")
    @JvmField
    var deviceId: String? = null

    @Autowired(name = "key_family_id")
    @JvmField
    var familyId: String? = null

    private val mAdapter by lazy { DoorLockRecordItemAdapter(true) }
    override val viewModel: DeviceControlViewModel by viewModels()


    override fun HomeActivitySensorPropHisBinding.initView() {
        binding.actionBar.setTitleContent(getString(R.string.home_door_open_record))
        actionBar.setLeftContent { finish() }

        multipleStatusView.setOnRetryClickListener {
            loadData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }

        // the layout's tag holds the current page index
        refreshLayout.layout.setTag(1)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.layout.setTag(1)
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The tag is always an Int set by this class, so a tag of 2 asks for page 3.
                val pageIndex = refreshLayout.layout.getTag() as Int + 1
                refreshLayout.layout.setTag(pageIndex)
                loadData(pageIndex)
            }
        })

        WidgetUtils.initRecyclerView(recyclerView, 0)
        recyclerView.adapter = mAdapter

        // Pull gestures stay off until the first result arrives, when the records observer turns
        // them back on.
        refreshLayout.setEnabled(false)
        // The first load goes through onRefresh, so the tag is reset to 1 before page one is
        // requested.
        binding.refreshLayout.autoRefresh()

        mAdapter.setOnSelectClickListener(object: ISelectLisnter<DoorOpenRecordRes> {
            override fun onSelect(index: Int, item: DoorOpenRecordRes) {
                // Keys and values alternate in this array. The non-null assertions rely on
                // initData having found both ids.
                val params = arrayOf(
                    "key_device_id", deviceId!!,
                    "key_family_id", familyId!!,
                    "key_door_lock_type", item.signType,
                    "key_door_lock_uuid", item.uuid
                )
                ARouterUtil.navigation(this@DoorLockRecordListActivity, "/home/activity/devices/lock/DoorLockUserListActivity", *params)
            }
        })
    }

    override fun initData() {
        XLog.d("dev", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId ")
        // Both ids are needed for loading and navigation, so a missing one shows an error and
        // closes the screen.
        if (deviceId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_data_error))
            finish()
        }
    }

    /**
     * Called with no argument, as the retry button does, this requests the first page.
     */
    private fun loadData(index: Int = 1) {
        viewModel.getDoorLockRecordList(deviceId!!, index, 20)
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this, Observer {
            if (it != null) {
                it.showTip(binding.multipleStatusView)
                // A failed page is undone so the next load-more asks for it again: if page 3
                // fails, the tag goes back to 2. A failed first page only shows the tip.
                val pageIndex = binding.refreshLayout.layout.getTag() as Int
                if (pageIndex > 1) {
                    binding.refreshLayout.layout.setTag(pageIndex - 1)
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
        })
        viewModel.liveDoorLockRecordsData.observe(this, Observer {
            if (it != null) {
                binding.refreshLayout.setEnabled(true)
                if (binding.refreshLayout.layout.getTag() == 1) {
                    // An empty first page shows the empty state and does not clear the adapter.
                    if (it.isEmpty()) {
                        binding.multipleStatusView.showEmpty()
                    } else {
                        mAdapter.setList(it)
                        binding.multipleStatusView.showContentWithJuge()
                    }
                    binding.refreshLayout.finishRefresh()
                }
                else {
                    // An empty later page ends paging. Appending it still leaves the list
                    // unchanged.
                    if (it.isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    // The current items are copied and the new page is added, so setList gets the
                    // whole list.
                    val list = mAdapter.data.toMutableList()
                    list.addAll(it)
                    mAdapter.setList(list)
                }
            }
        })
    }

    /**
     * Events arrive on a background thread, so the toast is posted to the main thread through the
     * view model. The screen closes only when the removed ids include this device.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDoorLockRefresh(p: EventDoorLockOP) {
        // Only events for this device reload the list, which starts again from page one.
        if (p.deviceId == deviceId!!) {
            binding.refreshLayout.autoRefresh()
        }
    }

}

/*
 * Shows a sensor's property records as a paged list. initView fills the routed fields through the
 * generated syringe, titles the screen by sensor type, and wires pull-to-refresh to page 1 and
 * load-more to the page after pageIndex. initData checks the ids and loads page 1. Every request
 * goes through loadData, which records the page number first. Results arrive through the view
 * model's LiveData, and the observer uses that recorded number to either replace the list or
 * append to it.
 */
package com.belravex.module.home.view.activity.devices.sensor

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.DevicePropHisItemAdapter
import com.belravex.module.home.databinding.HomeActivitySensorPropHisBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.view.activity.devices.bean.SensorRecordType
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 传感器属性历史：按页列出设备所给功能的上报记录（最新在前）
 */
@Route(path = "/home/activity/devices/sensor/SensorPropertyHisActivity")
@AndroidEntryPoint
class SensorPropertyHisActivity : Hilt_SensorPropertyHisActivity() {

    @Autowired(name = "key_device_id")
    @JvmField
    var deviceId: String? = null

    @Autowired(name = "key_device_pid")
    @JvmField
    var pid: String? = null

    @Autowired(name = "key_func_codes")
    @JvmField
    var funcCodes: ArrayList<String>? = null

    @Autowired(name = "key_device_sensor_type")
    @JvmField
    var sensorType: Int = SensorRecordType.ALARM.ordinal

    private var pageIndex = 1

    /**
     * Lazy, so it is first built in initView after the syringe call has set sensorType; the flag
     * is true only for the ASB ordinal.
     */
    private val mAdapter by lazy { DevicePropHisItemAdapter(sensorType == SensorRecordType.ASB.ordinal) }

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivitySensorPropHisBinding.initView() {
        `SensorPropertyHisActivity$$ARouter$$Autowired`().inject(this@SensorPropertyHisActivity)
        // INDUCTION gets the induction-history title; any other type, ALARM and ASB included, gets
        // the alarm-history title.
        actionBar.setTitleContent(getString(if (sensorType == SensorRecordType.INDUCTION.ordinal) R.string.home_induction_his else R.string.home_alarm_his))
        actionBar.setLeftContent { finish() }
        multipleStatusView.setOnRetryClickListener { loadData(1) }
        multipleStatusView.setOnBackClickListener { finish() }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = loadData(1)
            override fun onLoadMore(refreshLayout: RefreshLayout) = loadData(pageIndex + 1)
        })
        WidgetUtils.initRecyclerView(recyclerView, 0)
        recyclerView.adapter = mAdapter
    }

    override fun initData() {
        XLog.d("dev", "${javaClass.simpleName} deviceId:$deviceId pid:$pid funcCodes:$funcCodes")
        // The non-null assertions in loadData depend on this check passing.
        if (deviceId == null || pid == null || funcCodes.isNullOrEmpty()) {
            HToastUtils.error(ResUtils.getString(R.string.home_data_error))
            finish()
            return
        }
        binding.multipleStatusView.showLoading()
        loadData(1)
    }

    private fun loadData(index: Int) {
        pageIndex = index
        // Each request asks for a fixed page size of 20 records.
        viewModel.getPropertyHisList(deviceId!!, pid!!, funcCodes!!.toTypedArray(), index, 20)
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) { it?.showTip(binding.multipleStatusView) }
        viewModel.livePropHisListData.observe(this) {
            if (it == null) return@observe
            // A page-1 result replaces the list or shows the empty state; any later page is
            // appended to the rows already shown.
            if (pageIndex == 1) {
                binding.refreshLayout.finishRefresh()
                if (it.isEmpty()) binding.multipleStatusView.showEmpty()
                else {
                    mAdapter.setList(it)
                    binding.multipleStatusView.showContentWithJuge()
                }
            } else {
                if (it.isEmpty()) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else binding.refreshLayout.finishLoadMore()
                mAdapter.addData(it)
            }
        }
    }
}

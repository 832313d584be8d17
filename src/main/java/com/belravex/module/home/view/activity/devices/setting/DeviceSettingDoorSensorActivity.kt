/*
 * Lists a sensor's functions as rows and lets switch-type functions be toggled. initData shows
 * loading and requests the device. Each liveGropData emission calls show, which rebuilds the rows
 * from liveDeviceData's funcItems rather than from the emitted value. Live data-point events for
 * this device update the cached sw flags in place and redraw, and a removal event closes the
 * screen.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.function.FuncModelTemplate
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceSensorDoorBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.isBoolTrue
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.viewmodel.DeviceSettingViewModel
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 门磁等传感器的设置：开关类功能点（如告警开关）直接切换，其余显示当前值
 */
@EventBusRegister
@AndroidEntryPoint
class DeviceSettingDoorSensorActivity : Hilt_DeviceSettingDoorSensorActivity() {

    @JvmField
    var deviceId: String? = null

    override val viewModel: DeviceSettingViewModel by viewModels()

    private val mAdapter by lazy {
        // The clicked index is read back into funcItems, which show maps row for row in the same
        // order. An index out of range does nothing, and only switch-type rows send a command,
        // carrying the opposite of the cached sw.
        SettingRowAdapter { index ->
            val func = viewModel.liveDeviceData.value?.funcItems?.getOrNull(index) ?: return@SettingRowAdapter
            if (FuncModelTemplate.SW_TYPE.viewModelIds.contains(func.viewModelId)) {
                viewModel.mBaseRepository.sendSubDevMqttMessage(deviceId!!, func.functionCode, !func.sw)
            }
        }
    }

    override fun HomeActivityDeviceSensorDoorBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.home_device_setting_text))
        multipleStatusView.setOnRetryClickListener { initData() }
        recyclerView.layoutManager = LinearLayoutManager(this@DeviceSettingDoorSensorActivity)
        recyclerView.adapter = mAdapter
    }

    override fun initObserve() {
        // The emitted value is unused; if funcItems are empty at that moment, the empty state
        // shows.
        viewModel.liveGropData.observe(this) { show() }
    }

    private fun show() {
        val funcs = viewModel.liveDeviceData.value?.funcItems.orEmpty()
        if (funcs.isEmpty()) {
            binding.multipleStatusView.showEmpty()
            return
        }
        mAdapter.setList(funcs.map {
            val isSw = FuncModelTemplate.SW_TYPE.viewModelIds.contains(it.viewModelId)
            // The title falls back to the base name; the value text is dropped for switch rows,
            // which show the sw state instead.
            SettingRowAdapter.Item(it.functionUserName ?: it.functionBaseName, if (isSw) null else it.functionUserName, isSw, it.sw)
        })
        binding.multipleStatusView.showContentWithJuge()
    }

    override fun initData() {
        if (deviceId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        binding.multipleStatusView.showLoading()
        viewModel.initData(deviceId!!, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != deviceId) return
        // Only map payloads keyed by function code are applied; a code missing from the map leaves
        // its flag unchanged.
        val map = p.data as? Map<*, *> ?: return
        viewModel.liveDeviceData.value?.funcItems?.forEach { f ->
            map[f.functionCode]?.let { f.sw = it.isBoolTrue() }
        }
        show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.contains(deviceId)) finish()
    }
}

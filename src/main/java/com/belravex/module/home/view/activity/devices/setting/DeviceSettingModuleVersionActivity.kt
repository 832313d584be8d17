/*
 * Lists the current version of each firmware module of one device. initData checks deviceId, shows
 * loading and calls deviceOtaGet, whose callback fills the row adapter; no LiveData is observed,
 * so everything arrives through that callback.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceOtaModuleVersionBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.viewmodel.DeviceSettingViewModel
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 设备各模块（固件）的当前版本
 */
@AndroidEntryPoint
class DeviceSettingModuleVersionActivity : Hilt_DeviceSettingModuleVersionActivity() {

    @JvmField
    var deviceId: String? = null

    override val viewModel: DeviceSettingViewModel by viewModels()

    private val mAdapter by lazy { SettingRowAdapter() }

    override fun HomeActivityDeviceOtaModuleVersionBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.home_module_version))
        multipleStatusView.setOnRetryClickListener { initData() }
        recyclerView.layoutManager = LinearLayoutManager(this@DeviceSettingModuleVersionActivity)
        recyclerView.adapter = mAdapter
    }

    override fun initObserve() {}

    override fun initData() {
        if (deviceId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        binding.multipleStatusView.showLoading()
        viewModel.deviceOtaGet(deviceId!!) { list ->
            runOnUiThread {
                if (list.isEmpty()) {
                    // An empty list shows the empty state instead of rows.
                    binding.multipleStatusView.showEmpty()
                } else {
                    // Each row shows the firmware name, or its code when the name is null, with
                    // nowVersion on the right.
                    mAdapter.setList(list.map { SettingRowAdapter.Item(it.firmwareName ?: it.firmwareCode, it.nowVersion) })
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }
}

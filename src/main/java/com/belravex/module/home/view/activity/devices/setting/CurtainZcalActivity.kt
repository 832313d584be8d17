/*
 * Takes a track length in whole metres and sends it to the curtain as a calibration command.
 * initData closes the screen when deviceId or funcCode is missing, and posts an OUTLINE result
 * when the device is absent from the application's online list. Pressing the button parses the
 * input with zcalLength. A valid length is sent through the view model, RESULT_OK is set, and the
 * screen closes without waiting for a reply.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainZcalBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showError
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 窗帘行程校准：输入轨道长度（米），经 C_C_2 功能点下发
 */
@AndroidEntryPoint
class CurtainZcalActivity : Hilt_CurtainZcalActivity() {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var funcCode: String? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivityDeviceCurtainZcalBinding.initView() {
        actionBar.setTitleContent(getString(R.string.home_text_z_cali))
        actionBar.setLeftContent { finish() }
        multipleStatusView.setOnRetryClickListener { initData() }
        btnCal.onClick {
            val m = zcalLength(etInput.text?.toString())
            if (m == null) {
                HToastUtils.error(getString(R.string.home_z_cali_input_error))
                return@onClick
            }
            viewModel.controlCurtainZCal(deviceId!!, funcCode!!, m)
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.let {
                // ERROR results go to the status view; any other status, such as the OUTLINE
                // result posted by initData, is shown as a toast.
                if (it.status == CallData.Status.ERROR) binding.multipleStatusView.showError(it.message) else it.toast()
            }
        }
    }

    override fun initData() {
        if (deviceId == null || funcCode == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        } else if (!HomeApplication.onlineList.contains(deviceId)) {
            viewModel.liveNetErrorRes.postValue(
                CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline))
            )
        }
    }

    /**
     * Example: " 12 " trims to 12 and passes, while "0", "100", "1.5" or a blank field all give
     * null.
     */
    companion object {
        /** 轨道长度：1 到 99 米的整数，其余为无效输入 */
        fun zcalLength(input: String?): Int? = input?.trim()?.toIntOrNull()?.takeIf { it in 1..99 }
    }
}

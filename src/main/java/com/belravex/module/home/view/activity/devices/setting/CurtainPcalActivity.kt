/*
 * Runs a two-step curtain calibration screen for one device. initData checks the device id and
 * function code, closing the screen if either is null, and posts an offline notice when the id is
 * not in the online list. initObserve sends ERROR notices to the status view and toasts all
 * others. The first button tap shows step two and sends a start command; the second tap sends the
 * end command, returns RESULT_OK and closes. Response events for this device arrive on a
 * background thread.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainPcalBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showError
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 窗帘校准
 */
@EventBusRegister
@AndroidEntryPoint
class CurtainPcalActivity : Hilt_CurtainPcalActivity() {

    // 设备ID
    @JvmField
    var deviceId: String? = null

    @JvmField
    var funcCode: String? = null

    /**
     * A value of 1 means step one is showing; any other value makes the next tap end the
     * calibration.
     */
    private var curPos = 1

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} deviceId:$deviceId funcCode:$funcCode")
        // Either value missing closes the screen, because the button handler below uses both with
        // !!.
        if (deviceId == null || funcCode == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        } else {
            // An offline device only triggers a notice; the flow goes on and the button still
            // sends commands.
            if (!HomeApplication.onlineList.contains(deviceId)) {
                viewModel.apply {
                    // The notice has OUTLINE status, so the observer shows it as a toast rather
                    // than the error view.
                    liveNetErrorRes.postValue(
                        CallData(
                            CallData.Status.OUTLINE,
                            ResUtils.getString(R.string.home_device_outline)
                        )
                    )
                }
            }
        }
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this, Observer {
            it?.let {
                // Only ERROR replaces the content with the error view; any other status, such as
                // OUTLINE, becomes a toast.
                if (it.status == CallData.Status.ERROR) {
                    binding.multipleStatusView.showError(it.message)
                } else {
                    it.toast()
                }
            }
        })
    }


    override fun HomeActivityDeviceCurtainPcalBinding.initView() {
        actionBar.setTitleContent(getString(R.string.home_text_p_cali))
        actionBar.setLeftContent {
            finish()
        }
        multipleStatusView.setOnRetryClickListener {
            // Retry reruns the same checks, so a device that is still offline posts its notice
            // again.
            initData()
        }

        btnCal.onClick {
            if (curPos == 1) {
                btnCal.text = getString(R.string.home_end_cal)
                calStep1.gone()
                calStep2.visible()
                // curPos becomes 2 before the command is sent, so the next tap takes the else
                // branch.
                curPos++
                viewModel.controlCurtainPCal(deviceId!!, funcCode!!, true)
            } else {
                viewModel.controlCurtainPCal(deviceId!!, funcCode!!, false)
                // RESULT_OK is set right after the end command is sent; its response is not
                // awaited here.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * ASYNC delivery runs this off the main thread, so any view work added here must switch back
     * to it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d(
            "handleEventMqtt",
            "${javaClass.simpleName} p${p.data} type:${p.type} thread:${Thread.currentThread().name}"
        )
        // Events for other devices are ignored, and an event with a null device id never matches.
        if (p.deviceId != null && p.deviceId == deviceId) {
            // 数据暂未使用
            val data = p.data as Map<String, Any>?
        }
    }
}

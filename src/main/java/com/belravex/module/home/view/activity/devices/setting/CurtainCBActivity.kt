/*
 * Shows one switch for a curtain motor's direction and keeps it in step with what the device
 * reports. The routed extras give the device, the function code and the starting value, and
 * initData sets the switch from them. A user toggle sends the requested state through the view
 * model, but the switch only moves when an "attrReport" event for this device arrives over
 * EventBus. Load errors show on the status view, whose retry button reruns initData.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.util.Log
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceFuncCurtainControlBackBinding
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showError
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class CurtainCBActivity : Hilt_CurtainCBActivity() {


    /**
     * Injected by ARouter from "key_device_id"; it is used for the control call and to filter
     * incoming reports.
     */
    @JvmField
    @Autowired(name = "key_device_id")
    var deviceId: String? = null

    @JvmField
    @Autowired(name = "key_func_code")
    var funcCode: String? = null

    @JvmField
    @Autowired(name = "key_func_value")
    var funcValue: String? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivityDeviceFuncCurtainControlBackBinding.initView() {
        actionBar.setTitleContent("电机方向")
        with(actionBar) {
            setLeftContent {
                finish()
            }
        }
        multipleStatusView.setOnRetryClickListener {
            initData()
        }

        // The requested isChecked is passed to controlCurtainBack, while the switch itself is
        // flipped back to its old state.
        binding.stvCb.setSwitchCheckedChangeListener { buttonView, isChecked ->
            // Keep the old state until the device reports the new direction
            stvCb.setSwitchIsChecked(isChecked.not())
            Log.e("handleEventDp", "deviceId:$deviceId " + " ")
            viewModel.controlCurtainBack(deviceId!!, funcCode!!, isChecked)

        }


    }

    override fun initData() {
        XLog.d("xuh", "${this::class.java.simpleName} deviceId:$deviceId funcCode:$funcCode funcValue:$funcValue")
        // If any extra is missing, an error toast is shown and the activity finishes, yet the
        // styling below still runs.
        if (deviceId == null || funcCode == null || funcValue == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
        else{
            // Checked only when funcValue equals the home_back_text resource string;
            // jumpDrawablesToCurrentState then skips the transition animation.
            binding.stvCb.setSwitchIsChecked(funcValue == getString(R.string.home_back_text), false)
            binding.stvCb.jumpDrawablesToCurrentState()
        }
        binding.stvCb.apply {
            val switch = getRightSwitch()
            // When getRightSwitch returns null, the custom thumb and track are not applied.
            if (switch != null) {
                switch.setThumbResource(
                    getResLoad().thumDrawableId)
                switch.setTrackResource(
                    getResLoad().trackCheckedId)
            }
        }
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            // ERROR shows the message on the status view; any other status goes to toast, and a
            // null value does nothing.
            when ((it as CallData?)?.status) {
                CallData.Status.ERROR -> {
                    binding.multipleStatusView.showError(it.message)
                }

                else -> it?.toast()
            }
        }
    }

    /**
     * ASYNC delivery runs on a background thread, so the switch update is posted through
     * launchMain.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d("handleEventMqtt", "${this::class.java.simpleName} p.data:${p.data} type:${p.type} ")
        Log.e("handleEventDp", "p.deviceId:${p.deviceId} deviceId:$deviceId " + " type:${p.type} ")
        if (p.deviceId == null || p.deviceId != deviceId || p.type != "attrReport") {
            return
        }
        val mapData = p.data as Map<String, Any>? ?: return

        Log.e(
            "handleEventDp",
            "p.deviceId:${p.deviceId} deviceId:$deviceId " + " type:${mapData[funcCode]} "
        )
        if (mapData.isEmpty()) {
            return
        }
        // For example, {funcCode: "back"} gives "back", so the switch is checked; a missing key
        // gives "null", so it is unchecked.
        val currentValue = mapData[funcCode].toString()
        viewModel.launchMain {
            binding.stvCb.setSwitchIsChecked(currentValue == "back", false)
        }
    }
}

/*
 * Shows a single switch for one curtain function and keeps it in step with what the device
 * reports. The three fields are filled from the launch intent before initData reads them; if any
 * is null, initData shows an error toast and closes the screen. A user toggle sends a control
 * request through the view model but leaves the switch where it was, and the switch only moves
 * when an EventBus "attrReport" for this device arrives. Network errors from the view model go
 * either to the status view, whose retry reruns initData, or to a toast.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceFuncCurtainAutoPowerBinding
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.isBoolTrue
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
class CurtainAutoPowerActivity : Hilt_CurtainAutoPowerActivity() {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var funcCode: String? = null

    @JvmField
    var funcValue: String? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivityDeviceFuncCurtainAutoPowerBinding.initView() {
        actionBar.setTitleContent("\u624b\u62c9\u542f\u52a8")
        actionBar.setLeftContent {
            finish()
        }
        multipleStatusView.setOnRetryClickListener { initData() }
        // Every toggle calls the view model. funcCode and deviceId are non-null here only because
        // initData closes the screen when they are missing.
        binding.stvAutoPower.setSwitchCheckedChangeListener { _, isChecked ->
            // Keep the old state until the device reports the change
            stvAutoPower.setSwitchIsChecked(isChecked.not())
            viewModel.controlCurtainAutoPower(
                deviceId!!,
                funcCode!!,
                isChecked
            )
        }

    }

    override fun initData() {
        XLog.d("xuh", this::class.java.simpleName + " " + "deviceId:" + deviceId + " funcCode:" + funcCode +" funcValue:"+funcValue)
        if (!(deviceId == null || funcCode == null|| funcValue == null )) {
            // The switch starts on only when funcValue equals the home_auto_power_on string, and
            // any other value starts it off. The extra false argument is also used in
            // handleEventDp, where the state comes from data rather than from the user.
            binding.stvAutoPower.setSwitchIsChecked(if (funcValue==getString(R.string.home_auto_power_on)) true else false, false)
            // Skips the switch's transition animation, so the restored state appears at once
            // instead of animating in.
            binding.stvAutoPower.jumpDrawablesToCurrentState()
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
        // Runs even on the error path, because finish() does not return early.
        binding.stvAutoPower.getRightSwitch()?.setThumbResource(getResLoad().thumDrawableId)
        binding.stvAutoPower.getRightSwitch()?.setTrackResource(getResLoad().trackCheckedId)
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this, Observer {
            it?.let {
                if (it.status == CallData.Status.ERROR) {
                    binding.multipleStatusView.showError(it.message)
                } else {
                    it.toast()
                }
            }
        })
    }

    /**
     * ASYNC delivery runs this off the main thread, which is why the switch update is posted
     * through launchMain.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d(
            "handleEventMqtt",
            this::class.java.simpleName + " " + "p.data:" + p.data + " type:" + p.type + " "
        )
        // Reports for other devices, reports without a deviceId and other message types are
        // ignored.
        if (p.deviceId != null && p.deviceId == deviceId && p.type == "attrReport") {
            val resData = p.data as Map<Any?, Any?>?
            if (resData.isNullOrEmpty()) {
                return
            }
            // The new state is read from the report entry keyed by funcCode.
            val isOpen = resData[funcCode].isBoolTrue()
            viewModel.launchMain {
                binding.stvAutoPower.setSwitchIsChecked(isOpen, false)
            }
        }
    }
}

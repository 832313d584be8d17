/*
 * Runs after a scene switch succeeds. It sends an EventDeviceOP carrying the device id from the
 * current function data, then posts a success CallData with the configuration success text.
 */
package com.belravex.module.home.view.activity.devices.compswitch

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.module.home.R
import com.belravex.module.home.viewmodel.bean.CallData

/**
 * 切换成功
 */
internal class DeviceCSMode8ChangeActivitySetupSceneSwitchRadioButtonClosure1x2x1 internal constructor(
    private val activity: DeviceCSMode8ChangeActivity
) : Function0<Unit> {
    override fun invoke() {
        // 发事件更新device信息
        activity.viewModel1.liveFuncData.value?.let {
            // Nothing is sent when liveFuncData holds no value. A null deviceId inside it throws.
            sendEvent(EventDeviceOP(it.deviceId!!))
        }
        // postValue hands the value to the main thread, so observers see it after this call
        // returns.
        activity.viewModel1.liveCallData
            .postValue(
                CallData(
                    CallData.Status.SUCCESS,
                    activity.getString(R.string.home_config_success)
                )
            )
    }

}

/*
 * Runs after an unreal switch succeeds. It sends an EventDeviceOP for the activity's device, then
 * posts a success CallData with the configuration success text.
 */
package com.belravex.module.home.view.activity.devices.compswitch

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.module.home.R
import com.belravex.module.home.viewmodel.bean.CallData

/**
 * 切换成功lambda
 */
internal class DeviceCSMode8ChangeActivitySetupUnrealSwitchRadioButtonClosure1x2 internal constructor(
    private val activity: DeviceCSMode8ChangeActivity
) : Function0<Unit> {
    /**
     * Unlike the scene-switch callback, the event uses the activity's own deviceId. That id must
     * be non-null here, or the !! throws before the success value is posted.
     */
    override fun invoke() {
        // 发事件更新device信息
        sendEvent(EventDeviceOP(activity.deviceId!!))
        activity.viewModel1.liveCallData
            .postValue(
                CallData(
                    CallData.Status.SUCCESS,
                    activity.getString(R.string.home_config_success)
                )
            )
    }
}

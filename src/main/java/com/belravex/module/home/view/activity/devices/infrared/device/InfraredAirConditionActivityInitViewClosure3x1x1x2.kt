/*
 * A callback that closes the activity when invoked; it ignores the AddDeviceRes it receives.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import com.belravex.module.home.adapter.infrared.bean.AddDeviceRes

/**
 * 关闭
 */
internal class InfraredAirConditionActivityInitViewClosure3x1x1x2(private val activity: InfraredAirConditionActivity): Function1<AddDeviceRes, Unit> {
    override fun invoke(it: AddDeviceRes) {
        activity.finish()
    }
}

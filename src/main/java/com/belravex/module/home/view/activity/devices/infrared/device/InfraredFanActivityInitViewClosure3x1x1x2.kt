/*
 * Callback that closes the fan activity once an AddDeviceRes arrives; the result's contents are
 * not read.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import com.belravex.module.home.adapter.infrared.bean.AddDeviceRes

internal class InfraredFanActivityInitViewClosure3x1x1x2(private val activity: InfraredFanActivity) : (AddDeviceRes) -> Unit {
    override operator fun invoke(it: AddDeviceRes) {
        activity.finish()
    }
}

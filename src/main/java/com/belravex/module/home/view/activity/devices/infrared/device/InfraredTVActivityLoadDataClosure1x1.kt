/*
 * Suspend block that sets the TV activity's action-bar title to the device name from res, using an
 * empty title when res or its name is null.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import kotlinx.coroutines.CoroutineScope

internal class InfraredTVActivityLoadDataClosure1x1(private val activity: InfraredTVActivity, private val res: DeviceSimpleRes?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.binding.actionBar.setTitleContent(res?.deviceName ?: "")
    }
}

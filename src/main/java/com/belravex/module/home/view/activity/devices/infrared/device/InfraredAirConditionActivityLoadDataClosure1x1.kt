/*
 * A suspend callback that puts the device name into the activity's action bar title.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import kotlinx.coroutines.CoroutineScope

/**
 * 设置标题为设备名称
 */
internal class InfraredAirConditionActivityLoadDataClosure1x1(
    private val activity: InfraredAirConditionActivity,
    private val res: DeviceSimpleRes?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If res is null or has no name, the title is set to an empty string.
        activity.binding.actionBar.setTitleContent(res?.deviceName ?: "")
    }
}

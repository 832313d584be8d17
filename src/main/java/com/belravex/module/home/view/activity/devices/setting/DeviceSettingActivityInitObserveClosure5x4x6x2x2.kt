/*
 * Function form of the row click handler, for callers that take a Kotlin function, passing the
 * index and function to deviceItemClick.onSelect.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes

internal class DeviceSettingActivityInitObserveClosure5x4x6x2x2 internal constructor(
    private val activity: DeviceSettingActivity,
    private val index: Int,
    private val func: FamilyDeviceInfoRes.DeviceFuncInfoRes
) : Function1<View, Unit> {
    override fun invoke(invoke: View) {
        activity.deviceItemClick.onSelect(index, func)
    }
}

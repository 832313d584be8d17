/*
 * Click handler for one slot row that passes its index and DeviceSlotBindRes to the activity's
 * slotItemClick; both are fixed when the handler is built.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View
import com.belravex.module.home.net.bean.DeviceSlotBindRes

internal class DeviceSettingActivityInitObserveClosure5x4x3x1 internal constructor(
    private val activity: DeviceSettingActivity,
    private val index: Int,
    private val deviceSlotBindRes: DeviceSlotBindRes
) : Function1<View, Unit> {
    override fun invoke(invoke: View) {
        activity.slotItemClick.onSelect(index, deviceSlotBindRes)
    }
}

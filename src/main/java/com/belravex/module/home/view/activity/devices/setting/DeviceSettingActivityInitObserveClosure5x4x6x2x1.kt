/*
 * View.OnClickListener that passes its index and function to the activity's
 * deviceItemClick.onSelect; both values are fixed when the listener is created.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes

internal class DeviceSettingActivityInitObserveClosure5x4x6x2x1 internal constructor(
    private val activity: DeviceSettingActivity,
    private val index: Int,
    private val func: FamilyDeviceInfoRes.DeviceFuncInfoRes
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.deviceItemClick.onSelect(index, func)
    }
}

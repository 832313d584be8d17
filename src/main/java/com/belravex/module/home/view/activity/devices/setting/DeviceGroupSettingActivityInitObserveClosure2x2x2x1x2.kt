/*
 * The same forwarding shaped as a (View) -> Unit lambda: each call passes the captured index and
 * function to deviceItemClick.onSelect.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View

import com.belravex.module.home.net.bean.FamilyDeviceInfoRes

class DeviceGroupSettingActivityInitObserveClosure2x2x2x1x2(
    private val activity: DeviceGroupSettingActivity,
    private val index: Int,
    private val func: FamilyDeviceInfoRes.DeviceFuncInfoRes
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.deviceItemClick.onSelect(index, func)
    }
}

/*
 * View.OnClickListener that hands a click to the activity's deviceItemClick.onSelect, with the
 * list index and function captured when the listener was built.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View

import com.belravex.module.home.net.bean.FamilyDeviceInfoRes

class DeviceGroupSettingActivityInitObserveClosure2x2x2x1x1(
    private val activity: DeviceGroupSettingActivity,
    private val index: Int,
    private val func: FamilyDeviceInfoRes.DeviceFuncInfoRes
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.deviceItemClick.onSelect(index, func)
    }
}

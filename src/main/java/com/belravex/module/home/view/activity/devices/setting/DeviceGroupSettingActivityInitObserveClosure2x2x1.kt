/*
 * Click handler that opens the range-edit screen for one group item. It passes the current
 * device's id and the item's funcViewRes to that screen. When the screen returns RESULT_OK, it
 * calls loadData to refresh the activity.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.app.Activity
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.view.activity.devices.bean.GroupParams

class DeviceGroupSettingActivityInitObserveClosure2x2x1(
    private val activity: DeviceGroupSettingActivity,
    private val item: GroupParams
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The device and its deviceId must be non-null when the view is clicked, or the !!
        // operators throw before navigation starts.
        ARouterUtil.navigation(
            activity,
            // Reload the device once the range editor reports success
            ActivityResultCallback<ActivityResult> { result ->
                if (result.resultCode == Activity.RESULT_OK && activity.device != null) {
                    activity.loadData(activity.device!!)
                }
            },
            "/home/activity/devices/setting/DeviceTempSetRangeEditActivity",
            "key_device_id", activity.device!!.deviceId!!,
            "key_func_code", item.funcViewRes
        )
    }
}

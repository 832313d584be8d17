/*
 * Click handler for one GroupParams entry that opens the temperature range edit page with the
 * device id and the entry's funcViewRes, then reloads the settings screen through initData when
 * that page returns RESULT_OK.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.view.activity.devices.bean.GroupParams

internal class DeviceSettingActivityInitObserveClosure5x4x1 internal constructor(
    private val activity: DeviceSettingActivity,
    private val item: GroupParams
) : Function1<View, Unit> {
    override fun invoke(invoke: View) {
        ARouterUtil.navigation(
            activity,
            ActivityResultCallback<ActivityResult> { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Any other result code, such as RESULT_CANCELED from a back press, leaves the
                    // screen unchanged.
                    activity.initData()
                }
            },
            "/home/activity/devices/setting/DeviceTempSetRangeEditActivity",
            "key_device_id", activity.deviceId!!,
            "key_func_code", item.funcViewRes
        )
    }
}

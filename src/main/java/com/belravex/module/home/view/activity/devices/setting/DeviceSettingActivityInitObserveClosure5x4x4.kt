/*
 * Click handler that opens the menu-choice screen for one camera device, sending its id and mode,
 * and reloads the settings activity's data when that screen returns a result.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.belravex.cosco.common.provider.bean.CameraMode
import com.belravex.module.home.util.ARouterUtil

internal class DeviceSettingActivityInitObserveClosure5x4x4 internal constructor(
    private val activity: DeviceSettingActivity,
    private val comaDevId: String,
    private val mode: CameraMode
) : Function1<View, Unit> {
    override fun invoke(invoke: View) {
        ARouterUtil.navigation(
            activity,
            ActivityResultCallback<ActivityResult> {
                // Runs for every returned result, whatever its result code.
                activity.initData()
            },
            "/home/activity/devices/setting/DeviceSettingMenuChooseActivity",
            "key_coma_vedio_id", comaDevId,
            "key_coma_vedio_mode", mode.ordinal
        )
    }
}

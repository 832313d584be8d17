/*
 * Click handler that opens the multi-control creation page for the current device; deviceId!!
 * throws when the id is null, and the family UUID is read from SpHelper at click time.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View
import com.belravex.cosco.common.help.SpHelper
import com.belravex.module.home.util.ARouterUtil

internal class DeviceSettingActivityInitObserveClosure5x4x2x2 internal constructor(private val activity: DeviceSettingActivity) :
    Function1<View, Unit> {
    override fun invoke(invoke: View) {
        ARouterUtil.navigation(
            activity,
            "/home/activity/DeviceCreateMultiControlActivity",
            "key_device_id", activity.deviceId!!,
            "key_family_id", SpHelper.getFamilyUUID()
        )
    }
}

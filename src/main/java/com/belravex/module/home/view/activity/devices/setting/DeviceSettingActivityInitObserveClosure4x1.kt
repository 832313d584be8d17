/*
 * Shows or hides the device upgrade rows from the OTA list. An empty list hides both rows;
 * otherwise both show, and the new-version marker appears only when some entry has a non-empty
 * taskUuid.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.module.home.R
import com.belravex.module.home.net.bean.DeviceOtaGetRes

internal class DeviceSettingActivityInitObserveClosure4x1 internal constructor(private val activity: DeviceSettingActivity) :
    Function1<List<DeviceOtaGetRes>, Unit> {
    override fun invoke(list: List<DeviceOtaGetRes>) {
        if (list.isEmpty()) {
            activity.binding.llDeviceUpgrade.gone()
            activity.binding.lvDeviceVersion.gone()
        } else {
            activity.binding.llDeviceUpgrade.visible()
            activity.binding.lvDeviceVersion.visible()
            // For entries with taskUuid null and "t1", rvNew shows with empty version text; if
            // every taskUuid is null or empty, the latest-version string shows.
            if (list.any { !it.taskUuid.isNullOrEmpty() }) {
                activity.binding.rvNew.visible()
                activity.binding.tvVersion.text = ""
            } else {
                activity.binding.rvNew.gone()
                activity.binding.tvVersion.text =
                    activity.getString(R.string.home_lasted_version_ota)
            }
        }
    }
}

/*
 * Power click handler for the TV: toggles the switch icon's selected state, then sends the poweron
 * infrared command through the activity's view model.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import android.view.View
import com.belravex.module.home.databinding.HomeActivityInfraredDeviceTvBinding

internal class InfraredTVActivityInitViewClosure7(private val binding: HomeActivityInfraredDeviceTvBinding, private val activity: InfraredTVActivity) : (View) -> Unit {
    override operator fun invoke(it: View) {
        binding.ivTvSwitch.isSelected=!binding.ivTvSwitch.isSelected
        // Throws if deviceId is still null.
        activity.viewModel.sendInfraredSubDevMqtt(activity.deviceId!!, "poweron", "0")
    }
}

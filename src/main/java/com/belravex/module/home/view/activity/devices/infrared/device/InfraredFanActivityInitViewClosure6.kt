/*
 * Power click handler for the fan: toggles the switch icon and sends an infrared command through
 * the activity's view model.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import android.view.View
import com.belravex.module.home.databinding.HomeActivityInfraredDeviceFanBinding

/**
 * power onclick
 */
internal class InfraredFanActivityInitViewClosure6(private val binding: HomeActivityInfraredDeviceFanBinding, private val activity: InfraredFanActivity) : (View) -> Unit {
    override operator fun invoke(it: View) {
        binding.ivFanSwitch.isSelected=!binding.ivFanSwitch.isSelected
        // The arguments are fixed whatever the icon's new state, and a null deviceId throws here.
        activity.viewModel.sendInfraredSubDevMqtt(activity.deviceId!!, "on", "0")
    }
}

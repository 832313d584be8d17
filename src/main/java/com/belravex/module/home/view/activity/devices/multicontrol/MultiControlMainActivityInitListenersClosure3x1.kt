/*
 * Handles a Boolean status for the sbMcStatus switch by restoring and re-enabling it inside
 * launchMain, then reloads data for devId.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import com.belravex.cosco.base.ktx.launchMain
import com.belravex.module.home.databinding.HomeActivityMultiControlCreateBinding

internal class MultiControlMainActivityInitListenersClosure3x1(
        private val activity: MultiControlMainActivity,
        private val binding: HomeActivityMultiControlCreateBinding
) : Function1<Boolean, Unit> {
    override fun invoke(status: Boolean) {
        activity.viewModel.launchMain {
            // A false status flips the switch back without firing its change listener.
            if(!status){
                binding.sbMcStatus.toggleImmediatelyNoEvent()
            }
            binding.sbMcStatus.isEnabled = true
        }
        activity.viewModel.initMCData(activity.devId!!)
    }
}

/*
 * Click handler that sets securityCv progress to 100 and asks the view model to close the curtain.
 * devId must be non-null by then, or the click throws.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorVGroupBinding

internal class CurtainMotorVGroupActivityInitViewClosure4(
    private val binding: HomeActivityDeviceCurtainMotorVGroupBinding,
    private val activity: CurtainMotorVGroupActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.securityCv.setProgress(100)
        activity.viewModel.controlCurtainClose(activity.devId!!, "control")
    }
}

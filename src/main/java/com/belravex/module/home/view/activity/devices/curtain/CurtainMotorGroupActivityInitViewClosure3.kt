/*
 * Click handler that resets securityCv progress to 0 and then sends an open command for devId. It
 * throws NullPointerException after the reset if devId is null.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorRxBinding

internal class CurtainMotorGroupActivityInitViewClosure3(
  private val binding: HomeActivityDeviceCurtainMotorRxBinding,
  private val activity: CurtainMotorGroupActivity
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    binding.securityCv.setProgress(0)
        activity.viewModel.controlCurtainOpen(activity.devId!!, "control")
  }
}

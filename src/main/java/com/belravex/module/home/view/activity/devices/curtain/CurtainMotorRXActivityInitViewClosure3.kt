/*
 * View callback that sets securityCv to 0, the fully open end, then sends an open command;
 * deviceId must already be set, since a null one throws.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorRxBinding

internal class CurtainMotorRXActivityInitViewClosure3(
  private val binding:
      HomeActivityDeviceCurtainMotorRxBinding,
  private val activity: CurtainMotorRXActivity,
) : (View) -> Unit {
  override fun invoke(it: View) {
    binding.securityCv.setProgress(0)
    activity.viewModel.controlCurtainOpen(activity.deviceId!!, "control")
}
}

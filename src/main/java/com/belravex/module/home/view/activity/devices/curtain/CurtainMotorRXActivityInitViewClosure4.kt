/*
 * View callback that sets securityCv to 100, the fully closed end, then sends a close command;
 * deviceId must already be set, since a null one throws.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorRxBinding

internal class CurtainMotorRXActivityInitViewClosure4(
  private val binding:
      HomeActivityDeviceCurtainMotorRxBinding,
  private val activity: CurtainMotorRXActivity,
) : (View) -> Unit {
  override fun invoke(it: View) {
    binding.securityCv.setProgress(100)
    activity.viewModel.controlCurtainClose(activity.deviceId!!, "control")
}
}

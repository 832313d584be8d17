/*
 * Click handler that sets securityCv progress to 100 and then sends a close command for devId. It
 * throws NullPointerException after the update if devId is null.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorRxBinding

internal class CurtainMotorGroupActivityInitViewClosure4(
  private val binding: HomeActivityDeviceCurtainMotorRxBinding,
  private val activity: CurtainMotorGroupActivity
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    binding.securityCv.setProgress(100)
        activity.viewModel.controlCurtainClose(activity.devId!!, "control")
  }
}

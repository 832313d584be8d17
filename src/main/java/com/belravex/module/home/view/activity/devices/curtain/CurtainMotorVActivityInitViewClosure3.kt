/*
 * Tap handler for the V curtain motor's open button, which chooses between a stop command, a
 * refusal toast and an open command, each sent for the activity's non-null deviceId.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorVBinding
import com.belravex.module.home.util.HToastUtils

internal class CurtainMotorVActivityInitViewClosure3(
  private val binding: HomeActivityDeviceCurtainMotorVBinding,
  private val activity: CurtainMotorVActivity,
) : (View) -> Unit {
  override fun invoke(it: View) {
    // A selected open button means the curtain is moving, so a second tap stops it
    if (binding.layoutItem.ivCurtainOpen.isSelected) {
      activity.viewModel.controlCurtainStop(activity.deviceId!!, "control")
    } else {
      // Progress 0 is the fully open end, so at 0 or below no command is sent and an error toast
      // is shown instead.
      if (binding.securityCv.getProgress() <= 0) {
        HToastUtils.error(activity.getString(R.string.home_curtain_open_all))
      } else {
        activity.viewModel.controlCurtainOpen(activity.deviceId!!, "control")
      }
    }
  }
}

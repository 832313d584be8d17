/*
 * Tap handler for the V curtain motor's close button, which chooses between a stop command, a
 * refusal toast and a close command, each sent for the activity's non-null deviceId.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorVBinding
import com.belravex.module.home.util.HToastUtils

internal class CurtainMotorVActivityInitViewClosure4(
  private val binding: HomeActivityDeviceCurtainMotorVBinding,
  private val activity: CurtainMotorVActivity,
) : (View) -> Unit {
  override fun invoke(it: View) {
    // A selected close button means the curtain is moving, so a second tap stops it
    if (binding.layoutItem.ivCurtainClose.isSelected) {
      activity.viewModel.controlCurtainStop(activity.deviceId!!, "control")
    } else {
      // Progress 100 is the fully closed end, so at 100 or above no command is sent and an error
      // toast is shown instead.
      if (binding.securityCv.getProgress() >= 100) {
        HToastUtils.error(activity.getString(R.string.home_curtain_close_all))
      } else {
        activity.viewModel.controlCurtainClose(activity.deviceId!!, "control")
      }
    }
  }
}

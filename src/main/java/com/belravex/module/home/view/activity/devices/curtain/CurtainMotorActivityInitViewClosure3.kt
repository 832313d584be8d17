/*
 * Click handler for the curtain-open control. While the open icon is selected, it sends a stop
 * command. Otherwise it sends an open command, unless securityCv progress is zero or below, in
 * which case it shows an error toast and returns without sending anything.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorBinding
import com.belravex.module.home.util.HToastUtils

internal class CurtainMotorActivityInitViewClosure3(
  private val binding: HomeActivityDeviceCurtainMotorBinding,
  private val activity: CurtainMotorActivity
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    if (binding.layoutItem.ivCurtainOpen.isSelected) {
        activity.viewModel.controlCurtainStop(activity.deviceId!!, "control")
    } else {
        if (binding.securityCv.getProgress() <= 0) {
            HToastUtils.error(activity.getString(R.string.home_curtain_open_all))
            return
        }
        activity.viewModel.controlCurtainOpen(activity.deviceId!!, "control")
    }
  }
}

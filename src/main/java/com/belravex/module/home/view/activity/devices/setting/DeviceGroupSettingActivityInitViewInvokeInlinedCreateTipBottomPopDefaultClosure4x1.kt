package com.belravex.module.home.view.activity.devices.setting

import android.view.View

class DeviceGroupSettingActivityInitViewInvokeInlinedCreateTipBottomPopDefaultClosure4x1(private val activity: DeviceGroupSettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Close the screen once the group has been unbound
        activity.viewModel.unBindGroup(activity.device!!.deviceId!!) {
            activity.finish()
        }
    }
}

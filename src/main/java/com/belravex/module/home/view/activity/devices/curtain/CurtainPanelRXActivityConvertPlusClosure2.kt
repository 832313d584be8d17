/*
 * Handles taps on a curtain panel item's close button by sending either a close or a stop command
 * to the activity's view model for the item's device and function.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View
import com.belravex.module.home.databinding.HomeAdapterCurtainPanelItemRxBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import kotlin.jvm.internal.Lambda

internal class CurtainPanelRXActivityConvertPlusClosure2(private val binding: HomeAdapterCurtainPanelItemRxBinding, private val activity: CurtainPanelRXActivity, private val item: DeviceViewRes.FuncViewRes) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // A selected close button means the curtain is moving, so a second tap stops it
        if (binding.ivCurtainClose.isSelected)
            // Both ids are forced with !!, so tapping an item that lacks either throws
            // NullPointerException.
            activity.viewModel.controlCurtainStop(item.deviceId!!, item.funcCode!!)
        else
            activity.viewModel.controlCurtainClose(item.deviceId!!, item.funcCode!!)
    }

}

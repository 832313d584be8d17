/*
 * Handles taps on a curtain panel item's open button by sending either an open or a stop command
 * to the activity's view model for the item's device and function.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View
import com.belravex.module.home.databinding.HomeAdapterCurtainPanelItemRxBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import kotlin.jvm.internal.Lambda

internal class CurtainPanelRXActivityConvertPlusClosure(private val binding: HomeAdapterCurtainPanelItemRxBinding, private val activity: CurtainPanelRXActivity, private val item: DeviceViewRes.FuncViewRes) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // A selected open button means the curtain is moving, so a second tap stops it
        if (binding.ivCurtainOpen.isSelected)
            // Both ids are forced with !!, so tapping an item that lacks either throws
            // NullPointerException.
            activity.viewModel.controlCurtainStop(item.deviceId!!, item.funcCode!!)
        else
            activity.viewModel.controlCurtainOpen(item.deviceId!!, item.funcCode!!)
    }

}

/*
 * Open-button click handler: animates the percent slider up to 100, then sends an open command
 * through the activity's view model.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.view.View

import com.belravex.module.home.databinding.HomeAdapterCurtainItemAllBtnBinding
import com.belravex.module.home.net.bean.DeviceViewRes

//region ConvertPlus
internal class CurtainPanelGroupActivityConvertPlusClosure(
    private val binding: HomeAdapterCurtainItemAllBtnBinding,
    private val that: CurtainPanelGroupActivity,
    private val item: DeviceViewRes.FuncViewRes
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Starts from the slider's current selected value, e.g. 40 runs up to 100.
        binding.xsbPercentSet.startProgressAnimation(binding.xsbPercentSet.selectedNumber, 100)
        // Throws if devId is null; a missing funcCode becomes "control".
        that.viewModel.controlCurtainOpen(that.devId!!, item.funcCode ?: "control")
    }
}
//endregion

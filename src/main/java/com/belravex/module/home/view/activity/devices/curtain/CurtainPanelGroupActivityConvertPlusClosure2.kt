package com.belravex.module.home.view.activity.devices.curtain

import android.view.View

import com.belravex.module.home.databinding.HomeAdapterCurtainItemAllBtnBinding

//region ConvertPlus
internal class CurtainPanelGroupActivityConvertPlusClosure2(
    private val binding: HomeAdapterCurtainItemAllBtnBinding,
    private val that: CurtainPanelGroupActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.xsbPercentSet.startProgressAnimation(binding.xsbPercentSet.selectedNumber, 0)
        that.viewModel.controlCurtainClose(that.devId!!, "control")
    }
}
//endregion

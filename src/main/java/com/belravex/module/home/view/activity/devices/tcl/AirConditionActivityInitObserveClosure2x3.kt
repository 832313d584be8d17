/*
 * Turns a pick in a bottom popup into a mode-set request on the activity's view model, then closes
 * the popup.
 */
package com.belravex.module.home.view.activity.devices.tcl

import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.net.bean.DeviceViewRes
import com.lxj.xpopup.core.BasePopupView

/**
 * 空调运行模式
 */
class AirConditionActivityInitObserveClosure2x3 internal constructor(activity: AirConditionActivity) :
    CustomBeanBottomPopup.OnSelectListener<DeviceViewRes.FuncSubWords> {

    private val at = activity

    override fun onSelect(
        position: Int,
        item: DeviceViewRes.FuncSubWords,
        view: BasePopupView
    ) {
        // Both values are forced non-null, so a null one throws here and the popup is never
        // dismissed.
        at.viewModel.controlAirConModeSet(
            at.deviceId!!, item.wordsValue!!
        )
        view.dismiss()
    }
}

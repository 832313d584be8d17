/*
 * Turns a pick in a bottom popup into a wind-set request on the activity's view model, then closes
 * the popup.
 */
package com.belravex.module.home.view.activity.devices.tcl

import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.net.bean.DeviceViewRes
import com.lxj.xpopup.core.BasePopupView

/**
 * 空调风速
 */
class AirConditionActivityInitObserveClosure3x3 internal constructor(activity: AirConditionActivity) :
    CustomBeanBottomPopup.OnSelectListener<DeviceViewRes.FuncSubWords> {

    private val at = activity

    override fun onSelect(
        position: Int,
        item: DeviceViewRes.FuncSubWords,
        view: BasePopupView
    ) {
        // A null word value skips the request but still closes the popup, while a null device id
        // throws instead.
        item.wordsValue?.let {
            at.viewModel.controlAirConWindSet(at.deviceId!!, it)
        }
        view.dismiss()
    }
}

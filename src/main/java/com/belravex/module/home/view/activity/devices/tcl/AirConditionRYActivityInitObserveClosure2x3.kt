/*
 * For the RY activity, turns a pick in a bottom popup into an RY mode-set request on its view
 * model, then closes the popup.
 */
package com.belravex.module.home.view.activity.devices.tcl

import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.net.bean.DeviceViewRes
import com.lxj.xpopup.core.BasePopupView

/**
 * 空调运行模式
 */
class AirConditionRYActivityInitObserveClosure2x3 internal constructor(activity: AirConditionRYActivity) :
    CustomBeanBottomPopup.OnSelectListener<DeviceViewRes.FuncSubWords> {

    private val at = activity

    override fun onSelect(
        position: Int,
        item: DeviceViewRes.FuncSubWords,
        view: BasePopupView
    ) {
        // A null device id or word value throws before the request, which leaves the popup open.
        at.viewModel.controlRYAirConModeSet(
            at.deviceId!!, item.wordsValue!!
        )
        view.dismiss()
    }
}

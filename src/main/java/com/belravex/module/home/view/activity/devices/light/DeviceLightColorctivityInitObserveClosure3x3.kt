/*
 * Handles a pick from a bottom popup of FuncSubWords options: it closes the popup, then sends the
 * chosen value to the view model under this function's code.
 */
package com.belravex.module.home.view.activity.devices.light

import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.net.bean.DeviceViewRes.FuncSubWords
import com.belravex.module.home.net.bean.DeviceViewRes.FuncViewRes
import com.lxj.xpopup.core.BasePopupView

class DeviceLightColorctivityInitObserveClosure3x3 internal constructor(internal val colorctivity: DeviceLightColorctivity, internal val res: FuncViewRes):
    CustomBeanBottomPopup.OnSelectListener<FuncSubWords> {
    override fun onSelect(position: Int, item: FuncSubWords, view: BasePopupView) {
        view.dismiss()
        // A null wordsValue sends nothing; otherwise deviceId must be set, or the non-null
        // assertion throws before controlLightKV runs.
        item.wordsValue?.let { colorctivity.viewModel.controlLightKV(colorctivity.deviceId!!,
            res.funcCode.toString(), it
        ) }
    }
}

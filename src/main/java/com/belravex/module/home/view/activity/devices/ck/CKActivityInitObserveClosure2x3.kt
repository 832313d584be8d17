/*
 * Handles a pick from the bottom list popup by closing the popup and sending the chosen word value
 * to the view model as the CK air conditioner mode for the activity's device.
 */
package com.belravex.module.home.view.activity.devices.ck

import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.net.bean.DeviceViewRes
import com.lxj.xpopup.core.BasePopupView

/**
 * 自定义列表底部弹窗，选中回调
 */
class CKActivityInitObserveClosure2x3 internal constructor(
    private val activity: CKActivity
) : CustomBeanBottomPopup.OnSelectListener<DeviceViewRes.FuncSubWords> {
    override fun onSelect(
        position: Int,
        item: DeviceViewRes.FuncSubWords,
        view: BasePopupView
    ) {
        view.dismiss()
        // A null wordsValue sends nothing. deviceId must be set by now, or the !! throws.
        item.wordsValue?.let {
            activity.viewModel.controlCKAirConModeSet(activity.deviceId!!, it)
        }
    }
}

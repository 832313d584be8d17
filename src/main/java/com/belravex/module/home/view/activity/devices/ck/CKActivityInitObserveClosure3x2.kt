/*
 * Handles a pick from the bottom list popup by closing the popup and sending the chosen word value
 * to the view model as the CK air conditioner wind setting for the activity's device.
 */
package com.belravex.module.home.view.activity.devices.ck

import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.net.bean.DeviceViewRes
import com.lxj.xpopup.core.BasePopupView

/**
 * 自定义列表底部弹窗，选中回调
 */
class CKActivityInitObserveClosure3x2 internal constructor(
    private val activity: CKActivity
) : CustomBeanBottomPopup.OnSelectListener<DeviceViewRes.FuncSubWords> {
    override fun onSelect(
        position: Int,
        item: DeviceViewRes.FuncSubWords,
        view: BasePopupView
    ) {
        view.dismiss()
        // A null wordsValue skips the call. A null deviceId throws at the !!.
        item.wordsValue?.let {
            // ck空调风设置
            activity.viewModel.controlCKAirConWindSet(
                activity.deviceId!!, it
            )
        }
    }
}

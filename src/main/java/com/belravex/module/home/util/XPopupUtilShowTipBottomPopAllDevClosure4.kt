/*
 * Bridges a bottom list popup's device selection to a block. The popup is dismissed first, then
 * only the selected device is passed on, and the position is dropped.
 */
package com.belravex.module.home.util

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.lxj.xpopup.core.BasePopupView

class XPopupUtilShowTipBottomPopAllDevClosure4(private val block: (DeviceSimpleRes) -> Unit) : CustomBeanBottomPopup.OnSelectListener<DeviceSimpleRes> {
    override fun onSelect(position: Int, item: DeviceSimpleRes, view: BasePopupView) {
        view.dismiss()
        block(item)
    }
}

/*
 * A popup lifecycle callback: showing the popup raises a fixed toast message, and dismissing it
 * does nothing.
 */
package com.belravex.module.home.util

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class XPopupUtilCreateDeviceSelectXPopupClosure2 internal constructor() : SimpleCallback() {
    override fun onShow(popupView: BasePopupView) {
        HToastUtils.toast("显示了")
    }

    override fun onDismiss(popupView: BasePopupView) {
    }
}

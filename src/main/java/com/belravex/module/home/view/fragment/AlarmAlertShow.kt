/*
 * Shows an alert popup that closes only from code: outside touches, back presses and dragging are
 * disabled, and it is destroyed on dismiss.
 */
package com.belravex.module.home.view.fragment

import com.belravex.module.home.popup.AlertPopView
import com.lxj.xpopup.XPopup

internal fun showAlertPop(popView: AlertPopView) {
    XPopup.Builder(popView.context)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .enableDrag(false)
        .offsetY(-popView.offSetY)
        .isDestroyOnDismiss(true)
        .asCustom(popView)
        .show()
}

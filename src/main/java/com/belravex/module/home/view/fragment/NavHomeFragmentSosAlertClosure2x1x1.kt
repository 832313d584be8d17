/*
 * Shows the given SOS popup from a suspend block, set so the user can't dismiss it by tapping
 * outside, pressing back or dragging.
 */
package com.belravex.module.home.view.fragment

import com.belravex.module.home.popup.SosPopView
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope

internal class NavHomeFragmentSosAlertClosure2x1x1(private val view: SosPopView) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Applies the negation of the view's own offSetY and destroys the popup once it is
        // dismissed.
        XPopup.Builder(view.context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .offsetY(-view.offSetY)
            .isDestroyOnDismiss(true)
            .asCustom(view)
            .show()
    }
}

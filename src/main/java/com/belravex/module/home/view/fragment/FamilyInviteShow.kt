/*
 * Shows the family invite popup over the fragment's activity, shifted 50 up, closable only from
 * code and destroyed on dismiss.
 */
package com.belravex.module.home.view.fragment

import com.belravex.module.home.popup.FamilyInvitePopView
import com.lxj.xpopup.XPopup

internal fun showFamilyInvitePop(fragment: NavHomeFragment, popView: FamilyInvitePopView) {
    XPopup.Builder(fragment.activity)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .offsetY(-50)
        .enableDrag(false)
        .isDestroyOnDismiss(true)
        .asCustom(popView)
        .show()
}

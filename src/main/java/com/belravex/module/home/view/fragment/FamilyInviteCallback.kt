/*
 * Handles the family invite popup's buttons: confirm calls familyMemberAdd with the invite's
 * familyUuid and lets FamilyInviteConfirmClick handle the reply, while cancel does nothing.
 */
package com.belravex.module.home.view.fragment

import com.belravex.module.home.net.bean.FamilyInviteGetRes
import com.belravex.module.home.popup.FamilyInvitePopView
import com.lxj.xpopup.core.BasePopupView

class FamilyInviteCallback(
    private val fragment: NavHomeFragment,
    private val res: FamilyInviteGetRes
) : FamilyInvitePopView.InviteCall {

    override fun confirmClick(view: BasePopupView) {
        fragment.viewModel.familyMemberAdd(
            res.familyUuid, FamilyInviteConfirmClick(fragment, view, res)
        )
    }

    override fun cancelClick() {

    }
}

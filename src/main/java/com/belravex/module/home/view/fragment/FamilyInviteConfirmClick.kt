/*
 * Handles the result of the familyMemberAdd call that starts when a family invite is confirmed.
 */
package com.belravex.module.home.view.fragment

import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.FamilyInviteGetRes
import com.lxj.xpopup.core.BasePopupView

internal class FamilyInviteConfirmClick(
    private val fragment: NavHomeFragment,
    private val view: BasePopupView,
    private val res: FamilyInviteGetRes,
) : (BaseCall<Any>) -> Unit {

    override fun invoke(call: BaseCall<Any>) {
        if (call.isSuccess()) {
            // On success, inside the view model's launchMain, the popup is dismissed before
            // addIntoFamilyDlg runs.
            fragment.viewModel.launchMain {

                view.dismiss()
                fragment.addIntoFamilyDlg(res.familyName, res.familyUuid)

            }
        } else {
            // On failure the popup stays open and call.msg is toasted.
            toast(call.msg)
        }
    }
}

/*
 * When a member is chosen through AdminChooseCall, shows a bottom confirmation popup whose block
 * calls transferMemberUuid with that member's uuid, so no transfer is sent until the popup runs
 * its block.
 */
package com.belravex.module.family.activity

import com.belravex.cosco.common.help.XPopHelper
import com.belravex.module.family.R
import com.belravex.module.family.view.AdminChooseCall

//转让管理员
class FamilyDetailActivityInitViewPopClosure6x1x1(private val activity: FamilyDetailActivity) : AdminChooseCall {

    /**
     * memberName is only used to fill the formatted tip text, while memberUuid is captured by the
     * block lambda for later use.
     */
    override fun onChoose(memberUuid: String, memberName: String) {
        // the second parameter of createTipBottomPop keeps its default value
        XPopHelper.createTipBottomPop(
            activity,
            title = activity.getString(R.string.family_detail_trans),
            tipStr = String.format(activity.getString(R.string.family_detail_trans_tip), memberName),
            cancelStr = activity.getString(R.string.family_detail_cancle),
            okStr = activity.getString(R.string.family_detail_ensure),
            block = { activity.viewModel.transferMemberUuid(memberUuid) }
        ).show()
    }
}

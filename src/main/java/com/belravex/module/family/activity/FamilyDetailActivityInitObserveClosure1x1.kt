/*
 * Shows a bottom confirmation popup that uses the family module's delete-family strings, and
 * passes FamilyDetailActivityInitObserveClosure1x1x1, built with the same activity, as the popup's
 * block.
 */
package com.belravex.module.family.activity

import android.view.View
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.module.family.R

//删除家庭
class FamilyDetailActivityInitObserveClosure1x1(private val activity: FamilyDetailActivity) : View.OnClickListener {

    /**
     * The clicked view v is not read, so the same popup appears whichever view this listener is
     * attached to.
     */
    override fun onClick(v: View?) {
        // the second parameter of createTipBottomPop keeps its default value
        XPopHelper.createTipBottomPop(
            activity,
            title = activity.getString(R.string.family_delete_family),
            tipStr = activity.getString(R.string.family_detail_delete_tip2),
            cancelStr = activity.getString(R.string.family_detail_cancle),
            okStr = activity.getString(R.string.family_detail_delete2),
            block = FamilyDetailActivityInitObserveClosure1x1x1(activity)
        ).show()
    }
}

/*
 * Takes a name from a FamilyAddCall and passes it, with the activity's uuid, to the view model's
 * updateName.
 */
package com.belravex.module.family.activity

import com.belravex.module.family.view.FamilyAddCall

//修改家庭名称
class FamilyDetailActivityInitViewPopClosure3x1(private val activity: FamilyDetailActivity) : FamilyAddCall {

    override fun onAdd(name: String) {
        activity.viewModel.updateName(activity.uuid, name)
    }
}

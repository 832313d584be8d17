/*
 * Invoking it asks the activity's view model to delete the family with the activity's uuid.
 */
package com.belravex.module.family.activity

//删除家庭
class FamilyDetailActivityInitViewClosure5x1(private val activity: FamilyDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.deleteFamily(activity.uuid)
    }
}

/*
 * When invoked, deletes the family whose uuid the given detail screen holds.
 */
package com.belravex.module.family.activity

class FamilyDetailActivityInitObserveClosure1x1x1(private val activity: FamilyDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.deleteFamily(activity.uuid)
    }
}

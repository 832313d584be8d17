/*
 * Click handler that opens the family room screen for the family currently held in the view model,
 * registering RoomActivityResultCallback to react to that screen's result.
 */
package com.belravex.module.home.view.fragment

import android.view.View
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.home.util.ARouterUtil

internal class CreateRoomClick(
    private val fragment: NavHomeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Does nothing while the fragment has no activity.
        fragment.activity?.let {
            val selectFamily = fragment.viewModel.liveFamily.value as FamilyInfoRes?
            ARouterUtil.navigation(
                it, RoomActivityResultCallback(fragment), "/family/main/FamilyRoomActivity", "key_object", selectFamily?.familyUuid
            )
        }
    }
}

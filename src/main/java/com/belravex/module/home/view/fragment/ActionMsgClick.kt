/*
 * Click handler that opens the message center route via ARouterUtil using the fragment's context.
 */
package com.belravex.module.home.view.fragment

import android.view.View
import com.belravex.module.home.util.ARouterUtil

internal class ActionMsgClick(
    private val fragment: NavHomeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        ARouterUtil.navigation(fragment.context, "/message/activity/MessageCenterActivity")
    }
}

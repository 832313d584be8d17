/*
 * Stateless click handler that opens the device selection route using the clicked view's context.
 */
package com.belravex.module.home.view.fragment

import android.view.View
import com.belravex.module.home.util.ARouterUtil

internal object ClickAddNavigate : (View) -> Unit {
    override fun invoke(view: View) {
        ARouterUtil.navigation(view.context, "/home/activity/DeviceSelectActivity")
    }
}

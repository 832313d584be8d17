/*
 * Title bar image action that throttles taps and then hands each one to a new ActionMsgClick,
 * which opens the message center.
 */
package com.belravex.module.home.view.fragment

import android.view.View
import androidx.annotation.DrawableRes
import com.belravex.module.home.util.throttle
import com.xuexiang.xui.widget.actionbar.TitleBar

class ActionMsgImageAction(
    private val fragment: NavHomeFragment,
    @DrawableRes iconResId: Int
) : TitleBar.ImageAction(iconResId) {

    override fun performAction(view: View) {
        view.throttle { ActionMsgClick(fragment)(this) }
    }
}

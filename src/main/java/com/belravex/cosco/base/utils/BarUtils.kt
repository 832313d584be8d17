/*
 * Toggles the light navigation bar flag on a window's decor view.
 */
package com.belravex.cosco.base.utils

import android.view.View
import android.view.Window

object BarUtils {

    /**
     * 设置导航栏是否为浅色模式
     */
    @Deprecated("uses View.systemUiVisibility")
    fun setNavBarLightMode(window: Window, isLightMode: Boolean) {
        val decorView = window.decorView
        var vis = decorView.systemUiVisibility
        // Sets or clears only the light-navigation-bar bit and leaves the other system UI flags
        // unchanged.
        vis = if (isLightMode) vis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        else vis and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        decorView.systemUiVisibility = vis
    }
}

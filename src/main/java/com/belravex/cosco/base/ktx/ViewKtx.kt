/*
 * Shortcuts for view visibility and a dp-to-pixel helper.
 */
package com.belravex.cosco.base.ktx

import android.content.res.Resources
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * true 显示，false 隐藏
 */
fun View.setVisible(visible: Boolean) {
    // false maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * dp 转 px
 */
fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

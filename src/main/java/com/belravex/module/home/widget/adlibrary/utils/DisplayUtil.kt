package com.belravex.module.home.widget.adlibrary.utils

import android.content.Context

/** 屏幕尺寸与 dp/px 换算，由 HomeApplication 启动时填入 */
object DisplayUtil {
    @JvmField var density = 0f
    @JvmField var densityDPI = 0
    @JvmField var screenWidthPx = 0
    @JvmField var screenhightPx = 0
    @JvmField var screenWidthDip = 0
    @JvmField var screenHightDip = 0

    @JvmStatic
    fun px2dip(context: Context, pxValue: Float): Int =
        (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(context: Context, dipValue: Float): Int =
        (dipValue * context.resources.displayMetrics.density + 0.5f).toInt()
}

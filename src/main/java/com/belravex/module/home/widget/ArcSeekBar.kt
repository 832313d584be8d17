/*
 * Holds only the progress colours: setProgressColor stores the given colours, which callers can
 * read but not assign, and requests a redraw.
 */
package com.belravex.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 空调温度圆弧滑杆：进度渐变色随模式变化
 */
open class ArcSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    var progressColors: IntArray = intArrayOf()
        private set

    fun setProgressColor(vararg colors: Int) {
        progressColors = colors
        invalidate()
    }
}

package com.belravex.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 横向温度/亮度滑杆：取值范围 min..max，步长 step，起止两色
 */
open class HSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    var min = 0
        private set
    var max = 100
        private set
    var step = 1
        private set
    var value = 0f
        private set
    var startColorRes = 0
        private set
    var endColorRes = 0
        private set

    fun setMax(max: Int) {
        this.max = max
        setDefaultValue(value)
    }

    fun updateRange(min: Int, max: Int, step: Int) {
        this.min = min
        this.max = max
        this.step = if (step > 0) step else 1
        setDefaultValue(value)
    }

    fun setColor(startColorRes: Int, endColorRes: Int) {
        this.startColorRes = startColorRes
        this.endColorRes = endColorRes
        invalidate()
    }

    fun setDefaultValue(value: Float) {
        this.value = value.coerceIn(min.toFloat(), max.toFloat())
        invalidate()
    }
}

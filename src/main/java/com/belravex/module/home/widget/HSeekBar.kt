package com.belravex.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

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

    private var progressAnimator: android.animation.ValueAnimator? = null

    /** Moves the value from [from] to [to] over time, as a curtain moves (stopProgressAnimation halts it). */
    fun startProgressAnimation(from: Int, to: Int) {
        stopProgressAnimation()
        progressAnimator = android.animation.ValueAnimator.ofInt(from, to).apply {
            duration = (kotlin.math.abs(to - from) * 100L).coerceAtLeast(1L)
            addUpdateListener { setDefaultValue(it.animatedValue as Int) }
            start()
        }
    }

    fun stopProgressAnimation() {
        progressAnimator?.cancel()
        progressAnimator = null
    }

    /** The temperature screens' steps (transMaxMinRange's, and their saved ranges' `10 * degrees / step`) count tenths:
     *  10 moves a whole degree, 5 a half, and min..max count such steps. Any other step moves the value by itself. */
    private val unit get() = if (step == 5 || step == 10) step / 10f else 1f
    private val inc get() = if (step == 5 || step == 10) unit else step.toFloat()

    /** Sets the value (the device's, or the range's end it lies past) and shows it to the listener (not from the user). */
    fun setDefaultValue(value: Float) {
        set(value)
        listener?.onValueChanged(this, false, this.value)
    }

    private fun set(value: Float) {
        this.value = value.coerceIn(min * unit, max * unit)
        invalidate()
    }

    /** Hears the value while the user drags (and after add/reduce) and when the drag ends. */
    interface OnSeekBarListener {
        fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, newValue: Float) {}

        fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {}

        /** The user's touch begins (isChecked true), moves, ends (isChecked false); arv: the event's time, progress: the value. */
        fun onActionStart(isChecked: Boolean, arv: Long, progress: Int) {}

        fun onActionMove(isChecked: Boolean, arv: Long, progress: Int) {}

        fun onActionEnd(isChecked: Boolean, arv: Long, progress: Int) {}

        /** The value the user stopped at (drag ended, or one step by add/reduce). */
        fun onSeekStop(value: Float) {}
    }

    private var listener: OnSeekBarListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val mMin: Int get() = min
    val mMax: Int get() = max

    /** The value, rounded. */
    val selectedNumber: Int get() = value.roundToInt()

    fun setOnSeekBarListener(listener: OnSeekBarListener?) {
        this.listener = listener
    }

    fun setDefaultValue(value: Int) = setDefaultValue(value.toFloat())

    /** One step up, as if the user had set it. */
    fun setValueAdd() = changeByUser(value + inc)

    /** One step down, as if the user had set it. */
    fun setValueReduce() = changeByUser(value - inc)

    private fun changeByUser(newValue: Float) {
        if (!isEnabled) return
        set(newValue)
        listener?.onValueChanged(this, true, value)
        endByUser(android.os.SystemClock.uptimeMillis())
    }

    private fun endByUser(time: Long) {
        listener?.onValueChangedEnd(this, value)
        listener?.onActionEnd(false, time, selectedNumber)
        listener?.onSeekStop(value)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width <= paddingLeft + paddingRight) return false
        val ratio = ((event.x - paddingLeft) / (width - paddingLeft - paddingRight)).coerceIn(0f, 1f)
        val raw = (min + ratio * (max - min)) * unit
        set(min * unit + ((raw - min * unit) / inc).roundToInt() * inc)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onValueChanged(this, true, value)
                if (event.actionMasked == MotionEvent.ACTION_DOWN) listener?.onActionStart(true, event.eventTime, selectedNumber)
                else listener?.onActionMove(true, event.eventTime, selectedNumber)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> endByUser(event.eventTime)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val cy = height / 2f
        val radius = height / 4f
        if (startColorRes != 0 && endColorRes != 0) {
            paint.shader = LinearGradient(left, 0f, right, 0f, ContextCompat.getColor(context, startColorRes),
                ContextCompat.getColor(context, endColorRes), Shader.TileMode.CLAMP)
        }
        canvas.drawRoundRect(left, cy - radius / 2, right, cy + radius / 2, radius, radius, paint)
        paint.shader = null
        val ratio = if (max > min) (value / unit - min) / (max - min) else 0f
        canvas.drawCircle(left + ratio * (right - left), cy, radius, paint)
    }

    /** One step up (as setValueAdd). */
    fun increase() = setValueAdd()

    /** One step down (as setValueReduce). */
    fun reduce() = setValueReduce()
}

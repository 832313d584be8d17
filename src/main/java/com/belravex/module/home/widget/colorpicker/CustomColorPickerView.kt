package com.belravex.module.home.widget.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.belravex.module.home.R
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A round light picker. In colour mode the angle gives the hue and the distance from the centre
 * the saturation (HSV, value 1); in white mode the distance from the left edge gives the
 * temperature within the range, warm to cold.
 */
class CustomColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val observers = mutableListOf<ColorObserver>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val hot = ContextCompat.getColor(context, R.color.common_light_hot)
    private val cold = ContextCompat.getColor(context, R.color.common_light_cold)
    private var isColor = true
    private var onlyUpdateOnTouchEventUp = false
    private var showSelector = true
    private var tempMin = 1
    private var tempMax = 1000
    private var hsv = floatArrayOf(0f, 0f, 1f)
    private var point = 0.5f

    fun setTempRange(min: Int, max: Int) {
        tempMin = min
        tempMax = if (max > min) max else min + 1
    }

    fun setOnlyUpdateOnTouchEventUp(only: Boolean) {
        onlyUpdateOnTouchEventUp = only
    }

    fun setShowSelector(show: Boolean) {
        showSelector = show
        invalidate()
    }

    fun subscribe(observer: ColorObserver) {
        observers.add(observer)
    }

    /** true: colour wheel, false: white light. */
    fun changeColorType(isColor: Boolean) {
        this.isColor = isColor
        invalidate()
    }

    /** Shows the colour (HSV) without telling the observers. */
    fun setInitialColor(color: FloatArray) {
        hsv = color.copyOf()
        invalidate()
    }

    /** Shows the white-light point (0 warm .. 1 cold) without telling the observers. */
    fun setInitialPoint(point: Float) {
        this.point = point.coerceIn(0f, 1f)
        invalidate()
    }

    fun temperatureOf(point: Float): Float = tempMin + point * (tempMax - tempMin)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0 || height == 0) return false
        val up = event.actionMasked == MotionEvent.ACTION_UP
        if (isColor) {
            val dx = event.x - width / 2f
            val dy = event.y - height / 2f
            val radius = min(width, height) / 2f
            val hue = ((Math.toDegrees(atan2(dy, dx).toDouble()) + 360) % 360).toFloat()
            hsv = floatArrayOf(hue, (hypot(dx, dy) / radius).coerceIn(0f, 1f), hsv[2])
            invalidate()
            if (!onlyUpdateOnTouchEventUp || up) {
                observers.forEach { it.onColor(hsv.copyOf(), true, up) }
            }
        } else {
            point = (event.x / width).coerceIn(0f, 1f)
            invalidate()
            if (up) {
                val color = ColorUtils.blendARGB(hot, cold, point)
                val white = FloatArray(3).also { Color.colorToHSV(color, it) }
                observers.forEach { it.onEvent(white, temperatureOf(point)) }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 2f
        paint.shader = if (isColor) SweepGradient(cx, cy, intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED), null)
        else android.graphics.LinearGradient(cx - radius, 0f, cx + radius, 0f, hot, cold, android.graphics.Shader.TileMode.CLAMP)
        canvas.drawCircle(cx, cy, radius, paint)
        paint.shader = null
        if (showSelector) {
            paint.color = Color.WHITE
            val x = if (isColor) cx + hsv[1] * radius * Math.cos(Math.toRadians(hsv[0].toDouble())).toFloat() else cx - radius + point * 2 * radius
            val y = if (isColor) cy + hsv[1] * radius * Math.sin(Math.toRadians(hsv[0].toDouble())).toFloat() else cy
            canvas.drawCircle(x, y, radius / 12, paint)
        }
    }
}

/*
 * Maps a horizontal touch position to a temperature in tempMin..tempMax and derives its colour
 * with colorOf. It then redraws the gradient with a thumb at that spot and notifies the subscribed
 * ColorTempObservers. Down and move events go to a ThrottledTouchEventHandler built with this
 * view, while up events call update directly. setInitialTemp sets the value from code and reports
 * it with fromUser false. update, colorOf and onDraw all read the shared range, temperature and
 * colour.
 */
package com.belravex.module.home.widget.colorpickerRec

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.belravex.module.home.R
import kotlin.math.roundToInt

/**
 * A horizontal white-light panel: warm on the left (tempMin), white in the middle, cold on the
 * right (tempMax). A touch picks the temperature under the finger and its colour.
 */
class ColorTempPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), Updatable {

    private val observers = mutableListOf<ColorTempObserver>()
    private val handler = ThrottledTouchEventHandler(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val hot = ContextCompat.getColor(context, R.color.common_light_hot)
    private val cold = ContextCompat.getColor(context, R.color.common_light_cold)
    private var onlyUpdateOnTouchEventUp = false
    private var tempMin = 0
    private var tempMax = 100
    private var temp = 0
    private var color = Color.WHITE

    fun setTempRange(min: Int, max: Int) {
        tempMin = min
        // Keeps the span at least 1 so the divisions in colorOf and onDraw never use zero:
        // setTempRange(50, 50) becomes 50..51.
        tempMax = if (max > min) max else min + 1
        // Re-clamps the current temperature into the new range and tells observers, as a change
        // not made by the user.
        setInitialTemp(temp)
    }

    fun setOnlyUpdateOnTouchEventUp(only: Boolean) {
        onlyUpdateOnTouchEventUp = only
    }

    /** Shows the temperature and tells the observers (not as the user's choice). */
    fun setInitialTemp(temp: Int) {
        this.temp = temp.coerceIn(tempMin, tempMax)
        color = colorOf(this.temp)
        invalidate()
        observers.forEach { it.onTempAndColor(this.temp, color, false, true) }
    }

    fun subscribe(observer: ColorTempObserver) {
        observers.add(observer)
    }

    fun unsubscribe(observer: ColorTempObserver) {
        observers.remove(observer)
    }

    fun getColor(): Int = color

    fun getTemp(): Int = temp

    /** The colour of a temperature: warm to white over the lower half, white to cold over the upper. */
    fun colorOf(temp: Int): Int {
        // With range 0..100, temp 25 gives ratio 0.25 and a half blend of hot toward white; temp
        // 75 gives 0.75 and a half blend of white toward cold.
        val ratio = (temp - tempMin).toFloat() / (tempMax - tempMin)
        return if (ratio < 0.5f) ColorUtils.blendARGB(hot, Color.WHITE, ratio * 2)
        else ColorUtils.blendARGB(Color.WHITE, cold, (ratio - 0.5f) * 2)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view leaves the event unconsumed.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> handler.onTouchEvent(event)
            MotionEvent.ACTION_UP -> update(event)
        }
        // Returning true for the down event keeps the rest of the gesture coming to this view.
        return true
    }

    override fun update(event: MotionEvent) {
        // Before layout there is no width to map a position against.
        if (width == 0) return
        val ratio = (event.x / width).coerceIn(0f, 1f)
        // Width 200, x 50 and range 2700..6500 give ratio 0.25 and 2700 + 950 = 3650; touches past
        // either edge clamp to the ends.
        temp = (tempMin + ratio * (tempMax - tempMin)).roundToInt()
        color = colorOf(temp)
        invalidate()
        val up = event.actionMasked == MotionEvent.ACTION_UP
        // With the flag set, moves still redraw the thumb but observers hear only the final up.
        if (!onlyUpdateOnTouchEventUp || up) {
            observers.forEach { it.onTempAndColor(temp, color, true, true) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Null positions spread the three colours evenly, so the middle of the panel is white,
        // matching the two halves in colorOf.
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, intArrayOf(hot, Color.WHITE, cold), null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.shader = null
        paint.color = Color.DKGRAY
        // Uses the same ratio as colorOf, so the thumb sits where the picked colour shows.
        val x = (temp - tempMin).toFloat() / (tempMax - tempMin) * width
        canvas.drawCircle(x, height / 2f, height / 4f, paint)
    }
}

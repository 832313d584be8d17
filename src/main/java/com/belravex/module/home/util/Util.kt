package com.belravex.module.home.util

import android.content.Context

/**
 * Screen sizes and the air-station grades: each getXQuality gives 3 (good), 2 (fair) or 1 (poor),
 * the grades HomeAirStationRecyclerViewAdapter shows as 优, 良 and 差.
 */
object Util {

    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** The screen's width and height in pixels. */
    fun getScreenWH(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    /** CO2 in ppm. */
    fun getCo2Quality(value: Float): Int = grade(value, 1000f, 2000f)

    /** TVOC in mg/m³. */
    fun getVOCQuality(value: Float): Int = grade(value, 0.6f, 1.2f)

    /** Formaldehyde in mg/m³. */
    fun getCH2OQuality(value: Float): Int = grade(value, 0.08f, 0.1f)

    /** PM2.5 in µg/m³. */
    fun getPm25Quality(value: Float): Int = grade(value, 35f, 75f)

    /** Relative humidity in %: 40–70 good, 30–80 fair. */
    fun getHumQuality(value: Float): Int = when {
        value in 40f..70f -> 3
        value in 30f..80f -> 2
        else -> 1
    }

    /** Temperature in ℃: 18–26 good, 10–30 fair. */
    fun getTempQuality(value: Float): Int = when {
        value in 18f..26f -> 3
        value in 10f..30f -> 2
        else -> 1
    }

    private fun grade(value: Float, good: Float, fair: Float): Int = when {
        value <= good -> 3
        value <= fair -> 2
        else -> 1
    }
}

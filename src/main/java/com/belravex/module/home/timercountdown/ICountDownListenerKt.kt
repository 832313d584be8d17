/*
 * Holds shared countdown constants and a helper that splits milliseconds into whole days, hours,
 * minutes and seconds for a callback.
 */
@file:JvmName("ICountDownListenerKt")

package com.belravex.module.home.timercountdown

const val REFRESH_GAP: Long = 1000

inline fun getDayHourMinuteSecond(
    mill: Long,
    callback: (Long, Long, Long, Long) -> Unit
) {
    // Example: 90061500 ms gives 1 day, 1 hour, 1 minute, 1 second, and the 500 ms remainder is
    // dropped.
    val day = mill / DAY_MILLIS
    var otherTime = mill - DAY_MILLIS * day
    val hour = otherTime / HOUR_MILLIS
    otherTime -= HOUR_MILLIS * hour
    val minute = otherTime / MINUTE_MILLIS
    otherTime -= MINUTE_MILLIS * minute
    val second = otherTime / 1000
    callback.invoke(day, hour, minute, second)
}

const val DAY_MILLIS: Int = 24 * 3600 * 1000
const val HOUR_MILLIS: Int = 3600 * 1000
const val MINUTE_MILLIS: Int = 60 * 1000

/*
 * Converts time strings to epoch milliseconds with shared SimpleDateFormat instances, and gives
 * the signed difference of two such strings in a chosen unit; parse failures come back as -1
 * rather than as exceptions.
 */
package com.belravex.cosco.common.help

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 时间工具
 */
object TimeUtils {

    /**
     * 默认格式：yyyy-MM-dd HH:mm:ss
     */
    @JvmField
    val DEFAULT_SDF = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * 时分格式：HH:mm
     */
    @JvmField
    val SDF_HH_mm = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * 时间单位
     */
    enum class TimeUnit(val millis: Long) {
        // Each constant holds its length in milliseconds, so dividing a millisecond span by it
        // converts the span; for example, DAY is 86,400,000.
        MSEC(1L),
        SEC(1000L),
        MIN(60 * 1000L),
        HOUR(60 * 60 * 1000L),
        DAY(24 * 60 * 60 * 1000L)
    }

    /**
     * 按默认格式把时间字符串转为毫秒，解析失败返回 -1
     */
    @JvmStatic
    fun string2Milliseconds(time: String): Long = string2Milliseconds(time, DEFAULT_SDF)

    /**
     * 按指定格式把时间字符串转为毫秒，解析失败返回 -1
     */
    @JvmStatic
    fun string2Milliseconds(time: String?, format: SimpleDateFormat): Long {
        // Null or empty input returns -1 without touching the shared formatter.
        if (time.isNullOrEmpty()) return -1
        return try {
            // SimpleDateFormat keeps mutable parse state, so callers sharing one instance, such as
            // DEFAULT_SDF, are serialized on it.
            synchronized(format) {
                format.parse(time)?.time ?: -1
            }
        } catch (e: ParseException) {
            -1
        }
    }

    /**
     * 两个时间之差 time0 - time1（不取绝对值），按 unit 换算
     */
    @JvmStatic
    fun getIntervalTimeNoAbs(
        time0: String?,
        time1: String?,
        unit: TimeUnit,
        format: SimpleDateFormat = DEFAULT_SDF
    ): Long {
        val diff = string2Milliseconds(time0, format) - string2Milliseconds(time1, format)
        // Integer division truncates toward zero: a 90,000 ms difference in MIN gives 1, and
        // -90,000 gives -1.
        return diff / unit.millis
    }
}

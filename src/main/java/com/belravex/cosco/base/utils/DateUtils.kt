package com.belravex.cosco.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期工具：时间戳与日期字符串互转
 * 每个方法同时提供普通调用 DateUtils.xxx(value, pattern) 与扩展调用 value.xxx(pattern)
 */
object DateUtils {

    /**
     * 时间戳（毫秒）按格式转为日期字符串
     * @param time 时间戳（毫秒）
     * @param pattern 格式，如 yyyy-MM-dd HH:mm:ss
     */
    @JvmStatic
    fun getDateFormatString(time: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    /**
     * 时间戳（毫秒）按格式转为日期字符串，扩展写法
     */
    @JvmName("getDateFormatStringExt")
    fun Long.getDateFormatString(pattern: String): String = getDateFormatString(this, pattern)

    /**
     * 日期字符串按格式转为时间戳（毫秒），为空或解析失败返回 null
     * @param date 日期字符串
     * @param pattern 格式，如 yyyy-MM-dd HH:mm:ss
     */
    @JvmStatic
    fun getDateStringToDate(date: String?, pattern: String): Long? {
        if (date.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date)?.time
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * 日期字符串按格式转为时间戳（毫秒），扩展写法
     */
    @JvmName("getDateStringToDateExt")
    fun String?.getDateStringToDate(pattern: String): Long? = getDateStringToDate(this, pattern)
}

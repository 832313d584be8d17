/*
 * Parses date strings with the day-only pattern yyyy-MM-dd, either back into a day string or into
 * a Date. One shared instance is reached through the companion's instance property, which reads it
 * from the private holder object.
 */
package com.belravex.module.message.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MessageDateUtils {

    val SDF_HH_mm = SimpleDateFormat("HH:mm", Locale.getDefault())


    fun stringToDateStr(dateString: String?): String {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = dateFormat.parse(dateString)
            // The pattern stops at the day and any text after it is ignored, so "2023-06-07
            // 10:10:26" comes back as "2023-06-07"; failures yield an empty string.
            return dateFormat.format(date)
        } catch (e: Exception) {
            e.message;
        }
        return "";
    }

    fun stringToDate(dateString: String?): Date {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd");
            val date = dateFormat.parse(dateString)
            return date;
        } catch (e: Exception) {
            e.message;
        }
        // Input that cannot be parsed gives the current time.
        return Date()
    }

    private object SingletonHolder {
        val holder = MessageDateUtils()
    }

    companion object {
        val instance: MessageDateUtils = SingletonHolder.holder
    }
}

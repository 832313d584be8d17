/*
 * Throttles clicks for each instance, and a shared instance throttles every caller that uses it.
 */
package com.belravex.cosco.common.help

import android.os.SystemClock

/**
 * 防重复点击：两次可点击之间至少间隔 [intervalTime] 毫秒
 */
class ClickHelper(private val intervalTime: Long = DEFAULT_INTERVAL_TIME) {

    private var lastClickTime = 0L

    /**
     * 距上次有效点击超过间隔时返回 true，并记录本次点击时间
     */
    @Synchronized
    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // The first call always passes. With 1000 ms, calls made 400 and 1000 ms after an accepted
        // one return false and true; rejected calls do not update the timestamp.
        if (lastClickTime != 0L && now - lastClickTime < intervalTime) {
            return false
        }
        lastClickTime = now
        return true
    }

    companion object {
        /**
         * 默认点击间隔（毫秒）
         */
        const val DEFAULT_INTERVAL_TIME = 1000L

        /**
         * Shared default instance using the 1000 ms interval.
         */
        @JvmField
        val instance: ClickHelper = ClickHelper()

        @JvmStatic
        fun getInstance(): ClickHelper = instance
    }
}

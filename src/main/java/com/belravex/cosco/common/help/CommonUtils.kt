/*
 * Small shared helpers for double-click detection, phone number masking and special-character
 * checks.
 */
package com.belravex.cosco.common.help

import android.os.SystemClock
import java.util.regex.Pattern

/**
 * 常用工具
 */
object CommonUtils {

    /**
     * 快速双击的判定间隔（毫秒）
     */
    private const val FAST_CLICK_INTERVAL = 800L

    /**
     * Shared by every caller, so a click anywhere counts toward the next check.
     */
    private var lastClickTime = 0L

    /**
     * 昵称、家庭名等不允许出现的特殊字符
     */
    private val SPECIAL_CHAR_PATTERN: Pattern =
        Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]")

    /**
     * 是否是快速双击：距上次点击不足间隔时返回 true
     */
    @JvmStatic
    @Synchronized
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = lastClickTime != 0L && now - lastClickTime < FAST_CLICK_INTERVAL
        // Every call records its time, even when it is judged fast, so taps 500 ms apart keep
        // returning true.
        lastClickTime = now
        return fast
    }

    /**
     * 手机号中间四位打码：138****1234；长度不足 7 位时原样返回
     */
    @JvmStatic
    fun setBriefPhone(phone: String?): String {
        if (phone.isNullOrEmpty()) return ""
        if (phone.length < 7) return phone
        // Keeps the first three characters and everything from index 7: 13812345678 becomes
        // 138****5678, and a 7-character input ends with the mask.
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * 是否包含特殊字符，包含时返回 true
     */
    @JvmStatic
    fun StringFilter(str: String?): Boolean {
        if (str.isNullOrEmpty()) return false
        // find() matches any one listed character anywhere in the string.
        return SPECIAL_CHAR_PATTERN.matcher(str).find()
    }
}

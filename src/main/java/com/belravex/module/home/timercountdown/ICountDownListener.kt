/*
 * Contract for a countdown subscriber, implemented by RvHolder, which supplies its remaining time
 * and renders ticks.
 */
package com.belravex.module.home.timercountdown

interface ICountDownListener {
    /**
     * 未来的倒计时的时间长度
     */
    fun getMillisInFuture(): Long

    /**
     * 天数 小时 分钟 秒
     */
    fun onCountDownTick(
        day: Long,
        hour: Long,
        minute: Long,
        second: Long
    )

    /**
     * 倒计时结束回调
     */
    fun onCountDownFinish()
}

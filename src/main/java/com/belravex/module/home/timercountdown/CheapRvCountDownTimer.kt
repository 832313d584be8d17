/*
 * Drives many countdown displays from one shared Android CountDownTimer that ticks every
 * REFRESH_GAP and effectively never finishes. Each tick adds REFRESH_GAP to millisTimeAgo,
 * subtracts it from each registered listener's getMillisInFuture(), splits the remainder into
 * days, hours, minutes and seconds, and pushes them to that listener. A listener whose time has
 * run out gets a zero tick plus onCountDownFinish and is dropped from the list.
 */
package com.belravex.module.home.timercountdown

import android.os.CountDownTimer
import com.belravex.cosco.common.help.XLog
import java.util.LinkedList

class CheapRvCountDownTimer {
    // 倒计时开始累计, 用与统计倒计时结束的time
    private var millisTimeAgo: Long = 0
    private var countDownTimer: CountDownTimer? = null
    private var callbackListenerList: LinkedList<ICountDownListener>? = null
    fun startCountDown() {
        // Restarting also clears every registered listener, so register only after startCountDown.
        if (countDownTimer != null) {
            cancelCountDownAndRemoveListener()
        }
        millisTimeAgo = 0
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, REFRESH_GAP) {
            override fun onTick(millisUntilFinished: Long) {
                // 加上倒计时间隔
                millisTimeAgo += REFRESH_GAP
                callbackListenerList?.let { list ->
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // 倒计时时间减去过去了的时间
                        val realTime = item.getMillisInFuture() - millisTimeAgo
                        XLog.d(
                            "devlog",
                            "${javaClass.simpleName} countDownTimer ${this@CheapRvCountDownTimer} realTime:$realTime countDown:${item.getMillisInFuture()} millisTimeAgo:${millisTimeAgo}"
                        )
                        // The item is removed through the iterator and then still called with
                        // tryToRemove false, so it gets its finish callbacks once without a second
                        // removal during iteration.
                        if (realTime <= 0) {
                            iterator.remove()
                        }
                        callDayHourMinuteSecond(
                            item.getMillisInFuture(),
                            item,
                            false
                        )
                    }
                }
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }

    fun cancelCountDownAndRemoveListener() {
        countDownTimer?.run {
            cancel()
        }
        callbackListenerList?.run {
            clear()
        }
    }

    fun register(countDownListener: ICountDownListener) {
        if (callbackListenerList == null) {
            callbackListenerList = LinkedList<ICountDownListener>()
        }
        callbackListenerList?.run {
            add(countDownListener)
        }
    }

    fun unregister(countDownListener: ICountDownListener) {
        callbackListenerList?.run {
            remove(countDownListener)
        }
    }

    /**
     * Gives an immediate reading without waiting for the next tick, and unregisters the listener
     * if its time has already passed.
     */
    fun showCountDownTimer(time: Long, countDownListener: ICountDownListener) {
        callDayHourMinuteSecond(time, countDownListener, true)
    }

    private fun callDayHourMinuteSecond(
        millis: Long,
        countDownListener: ICountDownListener,
        tryToRemove: Boolean
    ) {
        val realTime = millis - millisTimeAgo
        if (realTime <= 0) {
            // 倒计时完毕
            countDownListener.onCountDownTick(0, 0, 0, 0)
            countDownListener.onCountDownFinish()
            if (tryToRemove) {
                callbackListenerList?.run {
                    remove(countDownListener)
                }
            }
        } else {
            // Each step keeps only the remainder below the larger unit; milliseconds under a
            // second are dropped.
            val day = realTime / DAY_MILLIS
            var otherTime = realTime - DAY_MILLIS * day
            val hour = otherTime / HOUR_MILLIS
            otherTime -= HOUR_MILLIS * hour
            val minute = otherTime / MINUTE_MILLIS
            otherTime -= MINUTE_MILLIS * minute
            val second = otherTime / 1000
            countDownListener.onCountDownTick(day, hour, minute, second)
        }
    }
}

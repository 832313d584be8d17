/*
 * Drives one countdown row. onBindView reads the item value as seconds, converts it to
 * milliseconds and hands itself to the timer that the listener returns for the holder's current
 * adapter position. Attach and detach register and unregister the holder on that timer, but only
 * when hasCountDown was set by the last bind. Ticks and finish write an hour:minute:second text to
 * the row, and finish also stops that position's timer.
 */
package com.belravex.module.home.timercountdown

import com.belravex.cosco.common.help.BaseVBindingHolder
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.databinding.HomeAdapterCountDownItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.unitFormat

class RvHolder(
    private val viewHolder: BaseVBindingHolder<HomeAdapterCountDownItemBinding>,
    private val listener: IActionListener?
) : ICountDownListener {
    private var countDown: Long = 0
    private var hasCountDown = false


    fun onBindView(item: DeviceViewRes.FuncViewRes) {
        // Parsed through Float and truncated, so "12.7" becomes 12 and later 12000 ms; non-numeric
        // text gives null.
        val value = item.value.toString().toFloatOrNull()?.toLong()
        XLog.d(
            "devlog",
            "${this.javaClass.simpleName} onBindView item:$item ${viewHolder.bindingAdapterPosition} time:${value}"
        )
        // With no countdown, attach and detach skip the timer entirely.
        if (value == null || value == 0L) {
            hasCountDown = false
            countDown = 0
        } else {
            hasCountDown = true
            countDown = value * 1000
            listener?.run {
                // Timers are looked up by position at call time, so the position then in effect
                // selects the timer.
                val countDownTimer = getCountDownTimer(viewHolder.bindingAdapterPosition)
                countDownTimer?.showCountDownTimer(
                    countDown,
                    this@RvHolder,
                )
            }
        }
    }

    fun onViewAttachedToWindow() {
        if (hasCountDown) {
            listener?.run {
                val countDownTimer = getCountDownTimer(viewHolder.bindingAdapterPosition)
                countDownTimer?.register(this@RvHolder)
            }
        }
    }

    fun onViewDetachedFromWindow() {
        if (hasCountDown) {
            listener?.run {
                val countDownTimer = getCountDownTimer(viewHolder.bindingAdapterPosition)
                countDownTimer?.unregister(this@RvHolder)
            }
        }
    }

    /**
     * Milliseconds from the last bind, or 0 when the row has no countdown.
     */
    override fun getMillisInFuture(): Long {
        return countDown
    }

    override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) {
        XLog.d(
            "devlog",
            "${this.javaClass.simpleName} onCountDownTick pos:${viewHolder.bindingAdapterPosition} apos:${viewHolder.absoluteAdapterPosition} day:$day hour:$hour minute:$minute second:$second"
        )
        // The day value is not shown, only hour, minute and second as formatted by unitFormat.
        viewHolder.binding_2?.stvTv?.setRightString(
            "${unitFormat(hour)}:${unitFormat(minute)}:${unitFormat(second)}"
        )
    }

    override fun onCountDownFinish() {
        XLog.d(
            "devlog",
            "${this.javaClass.simpleName} onCountDownFinish pos:${viewHolder.bindingAdapterPosition} apos:${viewHolder.absoluteAdapterPosition}"
        )
        viewHolder.binding_2?.stvTv?.setRightString(
            "00:00:00"
        )
        // Calls cancelCountDownAndRemoveListener on the timer for the same position after showing
        // zero.
        listener?.run {
            val countDownTimer = getCountDownTimer(viewHolder.bindingAdapterPosition)
            countDownTimer?.run {
                cancelCountDownAndRemoveListener()
            }
        }
    }

}

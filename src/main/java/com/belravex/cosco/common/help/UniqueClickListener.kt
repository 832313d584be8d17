/*
 * A click-listener base that passes a click on to onUniqueClick only when more than 500 ms have
 * passed since the last click it passed on. Any other click is logged and dropped.
 */
package com.belravex.cosco.common.help

import android.view.View
import com.belravex.cosco.base.utils.LogUtils
import java.util.Calendar

abstract class UniqueClickListener : View.OnClickListener {
    /**
     * It starts at 0, so the first click always passes.
     */
    private var lastClickTime: Long = 0

    private val MIN_CLICK_DELAY_TIME: Long = 500

    abstract fun onUniqueClick(view: View)

    override fun onClick(view: View) {
        val currentTime = Calendar.getInstance().timeInMillis

        // With a last click at 1000, a click at 1500 is dropped and one at 1501 passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onUniqueClick(view)
        } else {
            val name = javaClass.simpleName
            LogUtils.v(name, "连续点击间隔小于$MIN_CLICK_DELAY_TIME")
        }
    }
}

/*
 * Limits how often actions run on a View by keeping state in the view's own tags. throttleRun and
 * debounceRun store a pending Runnable under a key the caller chooses and schedule it with
 * postDelayed. throttle stores the last accepted uptime, and debounceClick stores one reusable
 * DebounceAction. onClick, onClickAdmin and onDebounceClick install the listeners these build.
 * throttle and throttleAdmin share the R.id.home_click_timestamp tag, so on one view each also
 * limits the other.
 */
package com.belravex.module.home.util

import android.os.SystemClock
import android.view.View
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.popup.TipBottomPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.xuexiang.xutil.resource.ResUtils

private const val TIME_CLICK_THROTTLE = 300L

/**
 * Runs block once, timeout ms after the first call, and drops calls made while it is pending. For
 * example, calls at 0, 100 and 400 ms with timeout 500 give a single run at 500 ms.
 */
fun View.throttleRun(key: Int, timeout: Long, block: () -> Unit) {
    val tag = getTag(key)
    if (tag is Runnable) return

    val runnable = Runnable {
        // The tag is cleared before block runs, so block can schedule the next run itself.
        this@throttleRun.setTag(key,null )
        block()
    }
    setTag(key, runnable)
    postDelayed(runnable, timeout)
}

fun View.debounceRun(key: Int, timeout: Long, block: () -> Unit) {
    val tag = getTag(key)
    // A pending run is pushed back to timeout ms from now but keeps the block it was created with,
    // so the new block is ignored.
    if (tag is Runnable) {
        removeCallbacks(tag)
        postDelayed(tag, timeout)
        return
    }

    val runnable = Runnable {
        this@debounceRun.setTag(key, null)
        block()
    }
    setTag(key, runnable)
    postDelayed(runnable, timeout)
}

fun View.throttle(wait: Long = TIME_CLICK_THROTTLE, block: View.() -> Unit){
    val currentTime = SystemClock.uptimeMillis()
    // A missing tag counts as 0. With wait 300 and a last click at 1000, a click at 1250 is
    // ignored and a click at 1301 runs.
    val lastClickTime = getTag(R.id.home_click_timestamp) as? Long ?: 0L
    if (currentTime - lastClickTime > wait) {
        setTag(R.id.home_click_timestamp, currentTime)
        block()
    }
}

fun throttleClick(wait: Long = TIME_CLICK_THROTTLE, block: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener {
        it.throttle(wait, block)
    }
}

private class DebounceAction(val view: View, var block: (View) -> Unit) : Runnable {
    override fun run() {
        view.setTag(R.id.home_click_debounce_action, null)
        block(view)
    }
}

fun debounceClick(wait: Long = TIME_CLICK_THROTTLE, block: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener {
        // The action is reused while it is pending, and it takes the latest block, so the last
        // listener's block is the one that runs.
        var action = it.getTag(R.id.home_click_debounce_action) as? DebounceAction
        if (action == null) {
            action = DebounceAction(it, block)
            it.setTag(R.id.home_click_debounce_action, action)
        } else {
            action.block = block
        }

        // Every click cancels and reposts the action, so block runs only after wait ms with no
        // further clicks.
        it.removeCallbacks(action)
        it.postDelayed(action, wait)
    }
}

fun View.onClick(wait: Long = TIME_CLICK_THROTTLE, block: (View) -> Unit) {
    setOnClickListener(throttleClick(wait, block))
}

/**
 * 管理员判断后可执行该方法
 * */
fun View.onClickAdmin(wait: Long = TIME_CLICK_THROTTLE, block: (View) -> Unit) {
    setOnClickListener(throttleClickAmin(wait, block))
}

/**
 * 管理员判断后可点击
 * */
fun throttleClickAmin(wait: Long = TIME_CLICK_THROTTLE, block: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener {
        it.throttleAdmin(wait, block)
    }
}

fun View.throttleAdmin(wait: Long = TIME_CLICK_THROTTLE, block: View.() -> Unit){
    val currentTime = SystemClock.uptimeMillis()
    val lastClickTime = getTag(R.id.home_click_timestamp) as? Long ?: 0L
    // The timestamp is stored before the admin check, so the hint popup is throttled just like the
    // action.
    if (currentTime - lastClickTime > wait) {
        setTag(R.id.home_click_timestamp, currentTime)
        if (HomeApplication.isAdmin) {
            block()
        } else {
            // 非管理员：弹出底部提示
            XPopup.Builder(context)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .animationDuration(200)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    TipBottomPopup(context)
                        .setStringData(
                            ResUtils.getString(R.string.home_admin_judge_action_title),
                            ResUtils.getString(R.string.home_admin_judge_action_tip),
                            ResUtils.getString(R.string.home_know_text),
                            null)
                        .setOnOkClickListener(View.OnClickListener { }))
                .show()
        }
    }
}

fun View.onDebounceClick(wait: Long = TIME_CLICK_THROTTLE, block: View.() -> Unit) {
    setOnClickListener(debounceClick(wait, block))
}

/*
 * Resizes the first child of the content view to the visible window height whenever a global
 * layout pass shows the visible area has changed. This way the keyboard shrinks the content
 * instead of covering it.
 */
package com.belravex.cosco.common.help

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 全屏时软键盘遮挡输入框（Android bug 5497）：按可见区域调整内容高度
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }

    private val child: View = activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        // The listener keeps this instance alive for as long as the view tree exists.
        child.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val r = Rect()
        child.getWindowVisibleDisplayFrame(r)
        val usableHeightNow = r.bottom - r.top
        // Only a change in visible height triggers work, so the layout request below does not
        // cause repeated resizing.
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = child.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // A gap larger than a quarter of the root height counts as a keyboard. For example,
            // root 2000 and visible 1200 give a gap of 800, which is over 500, so the height
            // becomes 1200; a gap of 100 restores MATCH_PARENT.
            child.layoutParams.height =
                if (heightDifference > usableHeightSansKeyboard / 4) usableHeightSansKeyboard - heightDifference
                else FrameLayout.LayoutParams.MATCH_PARENT
            child.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }
}

/*
 * A RecyclerView for nested scrolling that stops its own motion when a new press lands. It also
 * tells its nested-scroll parent a fling was consumed only while the list can still move in that
 * direction.
 */
package com.belravex.module.home.widget.nestedtouch

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NestedRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet)
    constructor(context: Context, attrSet: AttributeSet, defStyle: Int) : super(
        context,
        attrSet,
        defStyle
    )

    // Only report the fling as consumed while this list can still scroll in the fling direction
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // One scrollable axis is enough: at the bottom with velocityY 800 and no horizontal room,
        // consumed becomes false.
        return super.dispatchNestedFling(
            velocityX, velocityY,
            consumed && (canScrollHorizontally(normalize(velocityX)) || canScrollVertically(
                normalize(
                    velocityY
                )
            ))
        )
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            // A new press stops any running fling first, so the finger catches the list.
            stopScroll()
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * Turns a velocity into a direction by sign: 1200f gives 1, while -300f and 0f both give -1.
     */
    private fun normalize(f: Float): Int {
        return if (f > 0) 1 else -1
    }
}

/*
 * Acts as the content's nested-scrolling parent. Before the content scrolls, onNestedPreScroll
 * moves this layout's own scrollY to hide or reveal the head, and downward scroll left over in
 * onNestedScroll also reveals it. scrollTo clamps every move and reports real changes to the
 * listeners.
 */
package com.belravex.module.home.widget.nestedtouch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat

/**
 * A vertical layout of head, navigation and content (three children, in that order). When the
 * content scrolls up, the layout first scrolls the head away until the navigation sticks
 * stickyOffsetHeight below the top; scrolling down brings the head back once the content is at its top.
 */
class StickyNestedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), NestedScrollingParent2 {

    fun interface OnScrollListener {
        fun onScroll(view: StickyNestedLayout, scrollX: Int, scrollY: Int)
    }

    private val listeners = mutableListOf<OnScrollListener>()
    private var stickyOffsetHeight = 0

    init {
        orientation = VERTICAL
    }

    /** The height of the head view. */
    val headViewHeight: Int
        get() = if (childCount > 0) getChildAt(0).measuredHeight else 0

    /**
     * How far the head can scroll away: head 300 and sticky offset 50 give 250.
     */
    private val maxScroll: Int
        get() = (headViewHeight - stickyOffsetHeight).coerceAtLeast(0)

    fun setStickyOffsetHeight(height: Int) {
        stickyOffsetHeight = height
        // The content's height depends on this offset, so measurement must run again.
        requestLayout()
    }

    fun addOnScrollListener(listener: OnScrollListener) {
        listeners.add(listener)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // No children throws and one or two keep LinearLayout's measure. With three or more, only
        // the first three are used, as head, navigation and content.
        if (childCount < 3) {
            if (childCount == 0 || childCount > 3) throw StickyNestedLayoutException("StickyNestedLayout needs a head, a navigation and a content view")
            return
        }
        val content = getChildAt(2)
        // Height 1000, navigation 100 and offset 50 give content 850, so at maxScroll the visible
        // 50 of head, the navigation and the content fill 1000.
        val height = MeasureSpec.getSize(heightMeasureSpec) - getChildAt(1).measuredHeight - stickyOffsetHeight
        content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height.coerceAtLeast(0), MeasureSpec.EXACTLY))
        setMeasuredDimension(measuredWidth, headViewHeight + getChildAt(1).measuredHeight + content.measuredHeight)
    }

    override fun scrollTo(x: Int, y: Int) {
        // scrollBy also lands here, so every move is clamped to 0..maxScroll and listeners hear
        // only actual changes.
        val clamped = y.coerceIn(0, maxScroll)
        if (clamped != scrollY) {
            super.scrollTo(x, clamped)
            listeners.forEach { it.onScroll(this, x, clamped) }
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {}

    override fun onStopNestedScroll(target: View, type: Int) {}

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // Downward scroll the content could not use, for example at its top, reveals the head.
        if (dyUnconsumed < 0) scrollBy(0, dyUnconsumed)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val hideHead = dy > 0 && scrollY < maxScroll
        val showHead = dy < 0 && scrollY > 0 && !target.canScrollVertically(-1)
        if (hideHead || showHead) {
            val before = scrollY
            scrollBy(0, dy)
            // Reports only what the clamp allowed: scrollY 240, maxScroll 250 and dy 30 move 10,
            // leaving 20 for the content.
            consumed[1] = scrollY - before
        }
    }
}

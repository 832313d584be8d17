/*
 * Wraps a horizontal RecyclerView that snaps one page at a time. The scroll listener reports a
 * page only when scrolling stops on a fully visible item other than mCurrentIndex. setCurrentPos
 * jumps without animation and always reports, even an unchanged index. setAdapter resets the index
 * to 0 without calling the listener.
 */
package com.belravex.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal banner of pages (the multi-control switches): one page at a time, snapping; tells
 * its listener the index of the page it settles on.
 */
class CustomBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** A click on a banner page. */
    interface OnBannerItemClickListener {
        fun onItemClick(position: Int)
    }

    fun interface OnIndicatorIndexChangedListener {
        fun onIndexChanged(position: Int)
    }

    private val recyclerView = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private var mCurrentIndex = 0
    private var indexListener: OnIndicatorIndexChangedListener? = null

    init {
        recyclerView.layoutManager = layoutManager
        // Snapping makes each fling settle on a whole page, which the idle check below relies on.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // While no item is fully visible this is NO_POSITION, and nothing is reported.
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION && position != mCurrentIndex) {
                        mCurrentIndex = position
                        indexListener?.onIndexChanged(position)
                    }
                }
            }
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
        mCurrentIndex = 0
    }

    fun getmCurrentIndex(): Int = mCurrentIndex

    /** Shows the page and tells the listener. */
    fun setCurrentPos(position: Int) {
        val count = recyclerView.adapter?.itemCount ?: 0
        // With no adapter or no items, nothing scrolls and the listener is not called.
        if (count == 0) return
        // Out-of-range positions are clamped: with 3 pages, 5 becomes 2 and -1 becomes 0.
        mCurrentIndex = position.coerceIn(0, count - 1)
        recyclerView.scrollToPosition(mCurrentIndex)
        indexListener?.onIndexChanged(mCurrentIndex)
    }

    fun setOnIndicatorIndexChangedListener(listener: OnIndicatorIndexChangedListener?) {
        indexListener = listener
    }
}

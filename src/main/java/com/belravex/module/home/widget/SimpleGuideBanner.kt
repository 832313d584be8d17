/*
 * Shows each network entry's icon as a ViewPager page, paints a row of rounded dots near the
 * bottom for the current page, and shows a jump button on the last page. setSource swaps both the
 * list and the adapter, and a page-change listener keeps the button and dots in step. startScroll
 * posts a self-repeating runnable that advances one page every DELAY ms. The runnable is removed
 * on detach, so scrolling must be started again after reattaching. The indicator setters take dp
 * values that are read on the next draw, so they do not redraw by themselves.
 */
package com.belravex.module.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import coil.load
import com.belravex.module.home.net.bean.ProductNetworkListRes

/**
 * The add-device guide: one page per network way of the product (its icon), with an indicator of
 * rounded dots under the pages; startScroll() moves to the next page every few seconds.
 */
class SimpleGuideBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val pager = ViewPager(context)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var source: List<ProductNetworkListRes> = emptyList()
    private var indicatorWidth = 6f
    private var indicatorHeight = 6f
    private var indicatorGap = 12f
    private var indicatorCornerRadius = 3f
    private val autoScroll = object : Runnable {
        override fun run() {
            // Wraps to the first page: with 3 pages, index 2 goes to 0. With fewer than 2 pages it
            // stays put but keeps rescheduling itself.
            if (source.size > 1) pager.currentItem = (pager.currentItem + 1) % source.size
            postDelayed(this, DELAY)
        }
    }

    /** Told when the jump button (shown on the last page) is clicked. */
    fun interface OnJumpClickListener {
        fun onJumpClick()
    }

    private var jumpListener: OnJumpClickListener? = null
    private val jumpView = TextView(context).apply {
        text = ">>"
        visibility = View.GONE
        setOnClickListener { jumpListener?.onJumpClick() }
    }

    init {
        setWillNotDraw(false)
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(jumpView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateJumpView()
                // Redraws so the darker dot follows the selected page.
                invalidate()
            }
        })
    }

    fun setOnJumpClickListener(listener: OnJumpClickListener) {
        jumpListener = listener
    }

    private fun updateJumpView() {
        // With an empty list the button stays hidden.
        jumpView.visibility = if (source.isNotEmpty() && pager.currentItem == source.size - 1) View.VISIBLE else View.GONE
    }

    fun setIndicatorWidth(width: Float) = apply { indicatorWidth = width }

    fun setIndicatorHeight(height: Float) = apply { indicatorHeight = height }

    fun setIndicatorGap(gap: Float) = apply { indicatorGap = gap }

    fun setIndicatorCornerRadius(radius: Float) = apply { indicatorCornerRadius = radius }

    /** The selected dot's animation (the banner shows the selected dot without one). */
    fun setSelectAnimClass(animClass: Class<*>) = this

    /** The pages' transformer: a ViewPager.PageTransformer class, made once. */
    fun setTransformerClass(transformerClass: Class<*>) = apply {
        (transformerClass.getDeclaredConstructor().newInstance() as? ViewPager.PageTransformer)?.let { pager.setPageTransformer(true, it) }
    }

    fun barPadding(left: Float, top: Float, right: Float, bottom: Float) = apply {
        // Only the bottom padding is set, to (top + bottom + indicatorHeight) dp. indicatorHeight
        // is read now, so set the height first. For example, top 0, bottom 10 and height 6 at
        // density 2 give 32 px.
        pager.setPadding(0, 0, 0, ((top + bottom + indicatorHeight) * density).toInt())
    }

    fun setSource(list: List<ProductNetworkListRes>) = apply {
        source = list
        // Each call makes a new adapter, and its pages read source by index when they are built.
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = source.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                ImageView(context).also {
                    it.scaleType = ImageView.ScaleType.FIT_CENTER
                    it.load(source[position].networkIcon)
                    // Only a click on the last page's icon reaches the jump listener, checked
                    // against the list size at click time.
                    it.setOnClickListener { if (position == source.size - 1) jumpListener?.onJumpClick() }
                    container.addView(it)
                }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        updateJumpView()
        invalidate()
    }

    fun startScroll() {
        // Removing first keeps repeated calls from queuing several runnables, which would turn
        // pages faster.
        removeCallbacks(autoScroll)
        postDelayed(autoScroll, DELAY)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoScroll)
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // No dots are drawn for zero or one page.
        if (source.size < 2) return
        val w = indicatorWidth * density
        val h = indicatorHeight * density
        val gap = indicatorGap * density
        // Centres the row: 3 dots of 6 dp with 12 dp gaps at density 2 span 84 px, so the first
        // dot starts at (width - 84) / 2. The dots sit 10 dp above the bottom edge.
        var left = (width - (source.size * w + (source.size - 1) * gap)) / 2
        val top = height - h - 10 * density
        source.indices.forEach { i ->
            paint.color = if (i == pager.currentItem) Color.DKGRAY else Color.LTGRAY
            canvas.drawRoundRect(RectF(left, top, left + w, top + h), indicatorCornerRadius * density, indicatorCornerRadius * density, paint)
            left += w + gap
        }
    }

    private companion object {
        const val DELAY = 3000L
    }
}

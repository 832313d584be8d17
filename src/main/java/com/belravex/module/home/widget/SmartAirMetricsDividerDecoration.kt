/*
 * Puts divider lines between the cells of a grid. getItemOffsets opens gaps to the right of cells
 * that do not end a row and under every row before the last. onDraw paints strips to the right of
 * and under each visible child.
 */
package com.belravex.module.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravex.module.home.R

/** Thin lines between the smart-air metrics: right of each cell but the last of its row, under each row but the last. */
class SmartAirMetricsDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Line thickness is the density cut to whole pixels, at least 1: density 2.75 gives 2.
     */
    private val size = (context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.home_fff3f5f7) }

    private fun spanCount(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val span = spanCount(parent)
        val count = parent.adapter?.itemCount ?: 0
        // With span 3, positions 2, 5 and 8 end a row and get no right gap.
        outRect.right = if ((position + 1) % span != 0) size else 0
        // The last row is (count - 1) / span: with 7 items and span 3 it is row 2, so only
        // position 6 gets no bottom gap.
        outRect.bottom = if (position / span < (count - 1) / span) size else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
        }
    }
}

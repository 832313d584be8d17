/*
 * Draws a vertical scroll bar over a RecyclerView: a fixed 295-pixel grey track, centred
 * vertically and 12 pixels in from the right edge, and a 90-pixel thumb in the base text colour
 * whose position follows the scroll offset. Nothing is drawn when the content fits in the visible
 * extent.
 */
package com.belravex.cosco.common.ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.belravex.cosco.common.help.getBaseRes
import com.xuexiang.xui.utils.ResUtils

class VerticalScrollBarDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val scrollBarWidth = parent.computeVerticalScrollExtent()
        val scrollBarHeight = parent.computeVerticalScrollRange()
        val verticalScrollOffset = parent.computeVerticalScrollOffset()

        //这里是保存剩余高度，在我们实际开发中 显示的item数目可能没有所有的item多
        val scrollBarSurplusHeight = scrollBarHeight - scrollBarWidth
        if (scrollBarSurplusHeight > 0) {
            //内容超过可见高度时才显示滚动条
            val x = parent.width - 2f - 10f
            // Centres the track, so its top sits 147.5 pixels above the view's midpoint.
            val y = parent.height / 2f - 295 / 2f
            val length: Float
            paint.isAntiAlias = true
            paint.color = Color.parseColor("#FFEAF1FE")
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeWidth = 10f
            paint.color = Color.parseColor("#E0E3F8")
            //画背景
            c.drawLine(x, y, x, y + 295, paint)
            paint.color = ResUtils.getColor(parent.context, getBaseRes().textColorId)
            //滑块移动的距离 = 当前滑动的距离/可以滑动的最大距离 * 滑块可移动的长度（295 - 90）
            length = 205 * (verticalScrollOffset.toFloat() / scrollBarSurplusHeight)
            //画滚动条
            c.drawLine(x, y + length, x, y + length + 90f, paint)
        }
    }

}

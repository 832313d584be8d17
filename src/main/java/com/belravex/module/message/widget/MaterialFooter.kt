/*
 * Load-more footer for SmartRefreshLayout: a centred row holding a progress spinner and a tip
 * text. During Loading it shows the spinner and the loading text; in other states both are hidden.
 * Once the layout reports no more data, that notice is latched until setNoMoreData(false).
 */
package com.belravex.module.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.belravex.module.message.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 上拉加载尾：加载中显示进度圈，没有更多数据时显示提示
 */
class MaterialFooter @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshFooter {

    private val progress = ProgressBar(context)
    private val tvTip = TextView(context)
    /**
     * Latch shared by both callbacks. While it is true, onStateChanged returns early, so later
     * states cannot clear the no-more-data text.
     */
    private var noMoreData = false

    init {
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        row.addView(progress)
        row.addView(tvTip)
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.message_dp_100)))
        progress.visibility = View.GONE
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (noMoreData) return
        progress.visibility = if (newState == RefreshState.Loading) View.VISIBLE else View.GONE
        tvTip.text = if (newState == RefreshState.Loading) context.getString(R.string.message_loading) else ""
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        progress.visibility = View.GONE
        tvTip.text = if (noMoreData) context.getString(R.string.message_no_more_data) else ""
        // Returning true tells SmartRefreshLayout that the footer handles the no-more-data state
        // itself.
        return true
    }
}

/*
 * Pull-to-refresh header for SmartRefreshLayout, made of one centred TextView whose tip follows
 * the layout's state. The layout calls onStateChanged as the user pulls, releases and refreshes,
 * then calls onFinish with the outcome.
 */
package com.belravex.module.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.belravex.module.message.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 下拉刷新头：按刷新状态显示提示文字
 */
class CustomRefreshHeader @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private val tvTip = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(tvTip, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.message_dp_100)))
        tvTip.setText(R.string.message_refresh_pull)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Any state not listed here leaves the current tip as it is.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> tvTip.setText(R.string.message_refresh_pull)
            RefreshState.ReleaseToRefresh -> tvTip.setText(R.string.message_refresh_release)
            RefreshState.Refreshing, RefreshState.RefreshReleased -> tvTip.setText(R.string.message_refreshing)
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        tvTip.setText(if (success) R.string.message_refresh_finish else R.string.message_refresh_failed)
        // SmartRefreshLayout waits this many milliseconds before retracting the header, so the
        // finish or failed tip stays visible for half a second.
        return 500
    }
}

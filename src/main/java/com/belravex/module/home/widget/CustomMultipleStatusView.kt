/*
 * A MultipleStatusView whose no-argument showError first asks an optional listener. A true answer
 * keeps the error page hidden, while no listener or a false answer lets the base class show it.
 */
package com.belravex.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.xuexiang.xui.widget.statelayout.MultipleStatusView

/**
 * 设备页的多状态布局（内容、加载、错误、无网络）
 */
open class CustomMultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MultipleStatusView(context, attrs) {

    /** 出错前的回调：返回 true 表示已自行处理（如重新加载），不再显示错误页 */
    interface ErrorBeforeUpdateListener {
        fun onError(): Boolean
    }

    private var errorBeforeUpdateListener: ErrorBeforeUpdateListener? = null

    fun setOnErrorBeforeUpdateListener(listener: ErrorBeforeUpdateListener?) {
        errorBeforeUpdateListener = listener
    }

    override fun showError() {
        // The listener runs on every call, before any view changes.
        if (errorBeforeUpdateListener?.onError() == true) return
        super.showError()
    }
}

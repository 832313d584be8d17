package com.belravex.module.home.widget

import android.content.Context
import android.util.AttributeSet
import com.xuexiang.xui.widget.statelayout.MultipleStatusView

/**
 * 设备页的多状态布局（内容、加载、错误、无网络）
 */
open class CustomMultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MultipleStatusView(context, attrs)

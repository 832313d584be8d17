/*
 * A click handler that asks the adapter's ISelectLisnter to open more options, and does nothing
 * when no listener is set.
 */
package com.belravex.module.home.adapter

import android.view.View

import com.belravex.cosco.common.help.UniqueClickListener

/**
 * 点击后通知监听器打开更多选项
 */
class LightTempChooseAdapterConvertPlusClosure internal constructor(
    private val adapter: LightTempChooseAdapter
) : UniqueClickListener() {

    override fun onUniqueClick(view: View) {
        adapter.iSelectLisnter?.onMore()
    }
}

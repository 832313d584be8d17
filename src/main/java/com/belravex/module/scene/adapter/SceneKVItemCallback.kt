/*
 * Callback for scene key-value rows: click and more-button handlers are required, while the
 * time-range callback does nothing unless overridden.
 */
package com.belravex.module.scene.adapter

import android.view.View

import com.belravex.module.scene.net.bean.SceneKV

interface SceneKVItemCallback {
    /**
     * 条目点击
     */
    fun onClick(item: SceneKV)

    /**
     * 更多点击
     */
    fun onMore(view:View, item: SceneKV)

    /**
     * 时间段选择监听
     */
    fun onTimeClick(weeks: String, startTime: String, endTime: String, position: Int) {
    }
}

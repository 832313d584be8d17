/*
 * Wheel adapter that shows each item followed by an optional unit suffix.
 */
package com.belravex.module.scene.adapter

import com.contrarywind.adapter.WheelAdapter

/**
 * 滚轮数据：每项后接单位描述（如“分”“秒”）
 */
class ArrayWheelAdapter(private val items: List<String>, private val selectedDes: String?) : WheelAdapter<String> {

    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): String =
        if (index in items.indices) items[index] + (selectedDes ?: "") else ""

    /**
     * Searches the unsuffixed text: with suffix "分", indexOf("05") finds "05", but indexOf("05分")
     * gives -1.
     */
    override fun indexOf(o: String): Int = items.indexOf(o)
}

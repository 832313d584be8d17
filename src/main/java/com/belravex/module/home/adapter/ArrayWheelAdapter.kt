package com.belravex.module.home.adapter

import com.contrarywind.adapter.WheelAdapter

/** The items of a WheelView, each shown with its unit (e.g. "08" and "时"). */
class ArrayWheelAdapter(private val items: List<String>, private val unit: String = "") : WheelAdapter<String> {

    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): String = if (index in items.indices) items[index] + unit else ""

    override fun indexOf(o: String): Int = items.indexOf(o.removeSuffix(unit))
}

/*
 * Base for ViewPager2 adapters whose page count is the size of a fixed list and whose pages are
 * built from that list's items.
 */
package com.belravex.cosco.common.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 FragmentStateAdapter 基类：按数据列表创建页面
 * @param data 每页对应的数据，子类在 [createFragment] 中把数据转为 Fragment
 */
abstract class BaseFragmentStateAdapter<T>(
    activity: FragmentActivity,
    protected val data: List<T> = emptyList()
) : FragmentStateAdapter(activity) {

    /**
     * 由页面数据创建 Fragment
     */
    abstract fun createFragment(item: T, position: Int): Fragment

    /**
     * It is final, so subclasses only implement the item-based overload; a position beyond data
     * throws IndexOutOfBoundsException.
     */
    final override fun createFragment(position: Int): Fragment = createFragment(data[position], position)

    override fun getItemCount(): Int = data.size
}

/*
 * Two-page adapter whose pages are RecyclerViews, each backed by its own SettingRowAdapter.
 * setPage loads a page's candidates, and choose or setPage record one selection shared by both
 * pages; refresh marks the chosen row with a check. switchType turns the chosen page into the
 * binding type.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 场景键绑定的两页：0 为场景（switchType 2），1 为开关功能点（switchType 1）；两页共用一个选中项
 */
class FuncScenePagerAdapter : RecyclerView.Adapter<FuncScenePagerAdapter.Page>() {

    /** 每页的候选：id（场景 id 或功能点 uuid）与名称 */
    val pages = arrayOf(mutableListOf<Pair<String, String>>(), mutableListOf())

    /** 选中项：页下标与 id */
    var chosen: Pair<Int, String>? = null
        private set

    private val rows = arrayOf(SettingRowAdapter { choose(0, it) }, SettingRowAdapter { choose(1, it) })

    fun setPage(page: Int, list: List<Pair<String, String>>, chosenId: String?) {
        pages[page].clear()
        pages[page].addAll(list)
        // The given id is taken only if it is in this page's list; otherwise the previous choice
        // stays.
        if (chosenId != null && list.any { it.first == chosenId }) chosen = page to chosenId
        refresh(page)
    }

    fun choose(page: Int, index: Int) {
        val id = pages[page].getOrNull(index)?.first ?: return
        chosen = page to id
        // Both pages redraw because the old choice may sit on the other page and must lose its
        // check.
        refresh(0)
        refresh(1)
    }

    /** 绑定类型：场景 2，开关 1 */
    fun switchType() = if (chosen?.first == 0) 2 else 1

    private fun refresh(page: Int) = rows[page].setList(pages[page].map {
        // The infix to binds tighter than ==, so a row is checked when chosen equals this page
        // paired with this id.
        SettingRowAdapter.Item(it.second, null, false, chosen == page to it.first)
    })

    class Page(val view: RecyclerView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Page(RecyclerView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(parent.context)
    })

    override fun onBindViewHolder(holder: Page, position: Int) {
        holder.view.adapter = rows[position]
    }

    override fun getItemCount() = 2
}

/*
 * Single-column list of SuperTextView rows made in code, with the name on the left and the value,
 * a check mark or a switch on the right. setList replaces all items and redraws the whole list;
 * each row click reports its position to onClick.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView

/**
 * 设置页的单行列表：左为名称，右为取值；可带开关或选中标记，点击回调行下标
 */
class SettingRowAdapter(private val onClick: (Int) -> Unit = {}) : RecyclerView.Adapter<SettingRowAdapter.Row>() {

    /** 一行：名称、取值、是否为开关、开关状态或选中状态 */
    data class Item(val name: String?, val value: String?, val isSwitch: Boolean = false, var checked: Boolean = false)

    val items = mutableListOf<Item>()

    fun setList(list: List<Item>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class Row(val view: SuperTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(SuperTextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.view.setLeftString(item.name)
        // Switch rows show no text; checked plain rows show ✓ instead of their value; a null value
        // shows blank.
        holder.view.setRightString(if (item.isSwitch) "" else if (item.checked) "✓" else item.value.orEmpty())
        if (item.isSwitch) holder.view.setSwitchIsChecked(item.checked, false)
        // The position is read at click time, so it stays current after list changes; it can be
        // NO_POSITION, which callers using getOrNull ignore.
        holder.view.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size
}

/*
 * Shows a list of LightColorItem swatches and, while fewer than nine colors exist, one extra add
 * cell at index data.size. getItemCount and getItemViewType both use isShowAddItem to place that
 * cell, and convert draws either the add icon or a color swatch. Tapping the add cell calls
 * onMore, and tapping an unselected swatch refreshes the list and then calls onSelect.
 */
package com.belravex.module.home.adapter

import android.view.View

import com.belravex.cosco.common.constant.LightColorItem
import com.belravex.cosco.common.help.BaseVBindingHolder
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.UniqueClickListener
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeXpopupAdapterChooseColorItemBinding

/**
 * 自定义颜色
 */
class LightColorChooseAdapter :
    BaseVBindingQuickAdapter<HomeXpopupAdapterChooseColorItemBinding,LightColorItem>() {
    /**
     * The add cell appears only while data.size is below this value.
     */
    private val mSelectMax = 9
    private var mSelectMin = 0
    private var iSelectLisnter: ISelectLisnter? = null

    protected override fun convert(
        helper: BaseVBindingHolder<HomeXpopupAdapterChooseColorItemBinding>,
        item: LightColorItem
    ) {
        val position = helper.absoluteAdapterPosition
        val typeview = getItemViewType(position)
        XLog.d("devtag","${this::class.java.simpleName} LightColorChooseAdapter item:$item position: $position type:$typeview")

        helper.binding_2?.also {
            // The add cell only forwards to onMore and changes no selection.
            if (typeview == TYPE_ADD) {
                /**添加按钮 */
                it.ivImg.setBackgroundResource(R.mipmap.device_icon_add)
                it.ivImg.setOnClickListener(object : UniqueClickListener() {
                    override fun onUniqueClick(view: View) {
                        if (iSelectLisnter != null) iSelectLisnter!!.onMore()
                    }
                })
            } else {
                val color: Int = item.color
                it.ivImg.setBackgroundColor(color)
                // A selected swatch is disabled so it cannot be tapped again, and the isSelected
                // check below guards the same case.
                it.ivImg.setEnabled(!item.isSelected)
                it.ivImg.setOnClickListener(object : UniqueClickListener() {
                    override fun onUniqueClick(view: View) {
                        // Looks up the item's current index instead of using the bound position,
                        // so the reported index matches the data list.
                        val index = data.indexOf(item)
                        if (data[index].isSelected) {
                            return
                        }
                        notifyDataSetChanged()
                        if (iSelectLisnter != null) iSelectLisnter!!.onSelect(index, item)
                    }
                })
            }

        }
    }

    /**
     * Left empty because binding is done in the convert override above.
     */
    override fun convertPlus(
        binding: HomeXpopupAdapterChooseColorItemBinding,
        item: LightColorItem
    ) {

    }



    override fun getItemCount(): Int {
        val size = data.size
        // Example: 4 colors give 5 cells with the add cell at position 4, and 9 colors give 9
        // cells with no add cell.
        return if (isShowAddItem(size)) size + 1 else size
    }

    override fun getItemViewType(position: Int): Int {
        /**
         * 根据添加按钮显示规则，判断当前position是否是最后一项，如果是，则type为TYPE_ADD类型
         */
        return if (isShowAddItem(position)) {
            TYPE_ADD
        } else {
            TYPE_COLOR
        }
    }

    /**
     * 动态判断当前Item是否显示为添加按钮
     *
     * @param position 当前位置
     * @return true显示添加按钮, false显示颜色
     */
    private fun isShowAddItem(position: Int): Boolean {
        val size = data.size
        // With mSelectMin at 0 the lower bound holds for any list, so the result depends only on
        // the size limit and on position equalling size.
        return size < mSelectMax && (mSelectMin <= size) && (position == data.size)
    }

    interface ISelectLisnter {
        fun onMore()
        fun onSelect(index: Int, item: LightColorItem?)
    }

    fun setOnSelectListner(lisnter: ISelectLisnter) {
        iSelectLisnter = lisnter
    }



    companion object {
        const val TYPE_ADD: Int = 0x00010001
        const val TYPE_COLOR = 0x00010003
    }
}

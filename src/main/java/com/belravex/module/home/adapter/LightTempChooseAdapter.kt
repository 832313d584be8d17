/*
 * Shows LightColorItem entries as colour swatches: each is painted in its colour and disabled
 * while selected. Tapping an unselected swatch rebinds every row and then reports its index and
 * item through ISelectLisnter. onMore is called from LightTempChooseAdapterConvertPlusClosure
 * instead.
 */
package com.belravex.module.home.adapter

import android.view.View

import com.belravex.cosco.common.constant.LightColorItem
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.UniqueClickListener
import com.belravex.module.home.databinding.HomeXpopupAdapterChooseColorItemBinding

/**
 * 自定义色温
 */
class LightTempChooseAdapter(data: MutableList<LightColorItem>) :
    BaseVBindingQuickAdapter<HomeXpopupAdapterChooseColorItemBinding,LightColorItem> (data) {

    internal var iSelectLisnter: ISelectLisnter? = null

    override fun convertPlus(
        binding: HomeXpopupAdapterChooseColorItemBinding,
        item: LightColorItem
    ) {
        val color: Int = item.color

        binding.ivImg.setBackgroundColor(item.color)
        // Android does not dispatch clicks to a disabled view, so a selected swatch normally
        // cannot be tapped, and the check in the handler also covers it.
        binding.ivImg.isEnabled = !item.isSelected
        binding.ivImg.setOnClickListener(object : UniqueClickListener() {
            override fun onUniqueClick(view: View) {
                // The index is looked up in the current data at click time, so it matches the list
                // order when tapped, not when bound.
                val index = data.indexOf(item)
                if (data[index].isSelected) {
                    return
                }
                // Rows are rebound before the listener runs, and nothing here changes isSelected
                // itself.
                notifyDataSetChanged()
                if (iSelectLisnter != null) iSelectLisnter!!.onSelect(index, item)
            }
        })
    }

    interface ISelectLisnter {
        fun onMore()
        fun onSelect(index: Int, item: LightColorItem?)
    }

    fun setOnSelectListner(lisnter: ISelectLisnter) {
        iSelectLisnter = lisnter
    }



}

/*
 * Binds each FuncSubWords item to a row that shows its wordsCn label, marks the icon selected when
 * the item is chosen, and picks the icon image through getImgRes. A tap on the icon goes to the
 * listener only when the item is not already chosen and the adapter is enabled. Changing isEnabled
 * rebinds every row, so each container picks up the new value.
 */
package com.belravex.module.home.adapter

import android.view.View

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.databinding.HomeAdapterFanItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes.FuncSubWords
import com.belravex.module.home.util.getImgRes
import com.belravex.module.home.util.onClick

class HomeSubFuncRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeAdapterFanItemBinding,FuncSubWords>() {
    /**
     * Internal, so code in the same module can assign it directly as well as through
     * setSubFuncItemClick; while null, taps are dropped.
     */
    internal var subFuncItemClickListener: SubFuncItemClickListener? = null
    var isEnabled: Boolean = true
        set(value) {
            field = value
            // Rebinding is what pushes the new value onto each row's container, since convertPlus
            // is the only place that sets it.
            notifyDataSetChanged()
        }

    override fun convertPlus(
        binding: HomeAdapterFanItemBinding,
        item: FuncSubWords
    ) {
        // The position is captured at bind time, and the click lambda reports this value rather
        // than looking it up again when tapped.
        val itemPosition = getItemPosition(item)
        XLog.d("devtag","${this::class.java.simpleName} Converting plus item: $item pos: $itemPosition")
        binding.tvFan.text = item.wordsCn
        binding.ivFan.isSelected = item.isChoose
        binding.ivFan.setImageResource(item.getImgRes())
        binding.container.isEnabled =isEnabled

        binding.ivFan.onClick {

            // Re-tapping the current choice, or tapping while disabled, does nothing, so the
            // listener only hears about a switch to another option.
            if(!item.isChoose && isEnabled){
                subFuncItemClickListener?.onClick(it, itemPosition, item)
            }


        }

    }
    interface SubFuncItemClickListener {
        fun onClick(
            view: View?,
            position: Int,
            item: FuncSubWords
        )

    }


    /**
     * 设置recyclerView点击事件
     */
    fun setSubFuncItemClick(itemClickListener: SubFuncItemClickListener) {
        this.subFuncItemClickListener = itemClickListener
    }
}

/*
 * Lists functions linked to a home mode, each paired with a flag saying whether it is chosen.
 * Switch functions and scenes get different labels. Taps on the radio button or the container go
 * to the adapter's standard item-click listener, while taps on the name section go to the separate
 * ItemClickListener set through setOnItemClick.
 */
package com.belravex.module.home.adapter

import android.view.View
import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeRecyclerCsModeChooseItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.onClick

/**
 * 家庭模式选择关联的开关、场景适配器
 */
class HomeCSModeChooseAdapter :
    BaseVBindingQuickAdapter<HomeRecyclerCsModeChooseItemBinding, Pair<DeviceViewRes.FuncViewRes, Boolean>>(),
    DraggableModule {
    /**
     * Callback for taps on the name section. The sw argument receives the tapped view's isSelected
     * state.
     */
    interface ItemClickListener {
        fun onClick(
            view: View,
            position: Int,
            item: DeviceViewRes.FuncViewRes,
            sw: Boolean
        )
    }

    private var itemClickListener: ItemClickListener? = null

    override fun convertPlus(
        binding: HomeRecyclerCsModeChooseItemBinding,
        item: Pair<DeviceViewRes.FuncViewRes, Boolean>
    ) {
        binding.tvSwName.text = item.first.funcName
        // The position is captured at bind time, so all three click handlers report the index the
        // item had when it was bound.
        val position = getItemPosition(item)
        // funcCode must be non-null or the !! throws. Codes starting with "switch" are labelled as
        // switches, and all others as scenes.
        if (item.first.funcCode!!.startsWith("switch")) {
            binding.tvType.text = context.getString(R.string.home_cpsw_mode_switch_setting)
            binding.tvSwTitle.text = context.getString(R.string.home_sw_name_str)
        } else {
            binding.tvType.text = context.getString(R.string.home_home_cpsw_mode_scene_setting)
            binding.tvSwTitle.text = context.getString(R.string.home_scene_name)
        }
        // Both the radio state and the name section's visibility follow the chosen flag.
        binding.rb.isChecked = item.second
        binding.llContentName.setChangeAlphaWhenPress(true)
        binding.llContentName.setVisible(item.second)
        binding.rb.onClick {
            getOnItemClickListener()?.onItemClick(this, binding.rb, position)
        }
        // Container taps report binding.rb as the clicked view, so the listener sees the same view
        // whichever of the two was tapped.
        binding.container.onClick {
            getOnItemClickListener()?.onItemClick(this, binding.rb, position)
        }
        binding.llContentName.onClick {
            itemClickListener?.onClick(it, position, item.first, it.isSelected)
        }
    }

    /**
     * Replaces any earlier listener. With none set, taps on the name section do nothing.
     */
    fun setOnItemClick(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}

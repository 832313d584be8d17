/*
 * Binds weekday chips, showing each item's week number as a one-character label that reflects its
 * selection. When isCanSelected is true, tapping a chip toggles its selection and stores the
 * result back on the item.
 */
package com.belravex.module.scene.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.scene.adapter.bean.DelayWeekItem
import com.belravex.module.scene.databinding.SceneItemDelayWeekBinding
import com.belravex.module.scene.manager.resLoad

class DelayWeekItemAdapter(val isCanSelected: Boolean = true) :
    BaseVBindingQuickAdapter<SceneItemDelayWeekBinding, DelayWeekItem>() {

    override fun convertPlus(binding: SceneItemDelayWeekBinding, item: DelayWeekItem) {
        // Weeks 1 to 6 map to the Monday to Saturday characters and 7 maps to Sunday. Any other
        // value gives a blank chip.
        item.weekValue = when (item.week) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "日"
            else -> ""
        }
        binding.weekNam.text = item.weekValue
        binding.weekNam.isSelected = item.isSelected
        binding.weekNam.setBackgroundResource(resLoad.weekBgId)
        // When this is false, no click listener is attached, so the chips only display their
        // state.
        if (isCanSelected)
            binding.weekNam.setOnClickListener {
                binding.weekNam.isSelected = !binding.weekNam.isSelected
                item.isSelected = binding.weekNam.isSelected
                // The row is bound again, and that bind reads the isSelected value that was just
                // stored.
                notifyItemChanged(data.indexOf(item))
            }
    }
}

/*
 * Binds each door lock button menu to a row with an icon, a title and optional value text. Taps on
 * the row container go to the adapter's item click listener.
 */
package com.belravex.module.home.adapter

import coil.load

import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeLayoutBtnItemBinding
import com.belravex.module.home.util.onClickAdmin
import com.belravex.module.home.view.activity.devices.bean.DoorLockBtnMenu

class HomeLockBtnItemRecyclerViewAdapter() : BaseVBindingQuickAdapter<HomeLayoutBtnItemBinding, DoorLockBtnMenu>() {

    override fun convertPlus(binding: HomeLayoutBtnItemBinding, item: DoorLockBtnMenu) {
        binding.ivIcon.load(item.imgRes)
        binding.container.onClickAdmin {
            // The position is resolved from the item at tap time, and the container is passed as
            // the clicked view.
            getOnItemClickListener()?.onItemClick(this, binding.container, getItemPosition(item))
        }
        binding.tvTitle.text = item.btnName

        // Both branches set visibility, so a recycled row never keeps the value text of an earlier
        // item.
        if (item.contentValue.isNullOrEmpty()) {
            binding.tvValue.gone()
        } else {
            binding.tvValue.text = item.contentValue
            binding.tvValue.visible()
        }
    }
}

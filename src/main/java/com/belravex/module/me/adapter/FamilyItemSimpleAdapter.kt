/*
 * Lists families by name, each with a toggle image whose selected state mirrors the item's isPush
 * flag (1 is selected, anything else is not). Tapping the toggle flips the view and writes 1 or 0
 * back into the item. It then passes the item and its index to the listener set through
 * setOnFamilyClickListener, so the caller can act on the change.
 */
package com.belravex.module.me.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.me.databinding.MeItemSimpleFamilyBinding
import com.belravex.module.me.net.bean.FamilySimpleRes

class FamilyItemSimpleAdapter : BaseVBindingQuickAdapter<MeItemSimpleFamilyBinding, FamilySimpleRes>() {
    private var onDeviceClickListener: OnFamilyClickListener? = null

    override fun convertPlus(binding: MeItemSimpleFamilyBinding, item: FamilySimpleRes) {
        binding.familyItemName.text = item.familyName
        binding.ivMessageDoNotDisturb.setImageResource(getBaseRes().swBgId)
        binding.ivMessageDoNotDisturb.isSelected = item.isPush == 1
        binding.ivMessageDoNotDisturb.setOnClickListener {
            // The index is looked up when the click happens, so it matches the adapter's data at
            // that moment rather than when the row was bound.
            val i = data.indexOf(item)
            binding.ivMessageDoNotDisturb.isSelected = !binding.ivMessageDoNotDisturb.isSelected
            item.isPush = if (binding.ivMessageDoNotDisturb.isSelected) 1 else 0
            onDeviceClickListener?.onFamilyClick(item, i)
        }
    }

    fun setOnFamilyClickListener(onItemClickListener: OnFamilyClickListener): FamilyItemSimpleAdapter {
        onDeviceClickListener = onItemClickListener
        return this
    }

    fun interface OnFamilyClickListener {
        fun onFamilyClick(item: FamilySimpleRes?, position: Int)
    }
}

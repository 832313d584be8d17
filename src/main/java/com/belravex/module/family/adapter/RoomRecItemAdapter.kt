/*
 * Binds each String in the list directly as a row's label, with no formatting.
 */
package com.belravex.module.family.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.family.databinding.FamilyItemAddRecBinding

class RoomRecItemAdapter :
    BaseVBindingQuickAdapter<FamilyItemAddRecBinding, String>() {

    override fun convertPlus(binding: FamilyItemAddRecBinding, item: String) {
        binding.recName.text = item
    }
}

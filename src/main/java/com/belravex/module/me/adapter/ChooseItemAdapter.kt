/*
 * Binds each IconBean row of the choose list by showing the image resource held in its redId.
 */
package com.belravex.module.me.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.me.databinding.MeItemChooseBinding

class  ChooseItemAdapter: BaseVBindingQuickAdapter<MeItemChooseBinding, IconBean>() {

    override fun convertPlus(binding: MeItemChooseBinding, item: IconBean) {
        binding.chooseIcon.setImageResource(item.redId)
    }
}

/*
 * Binds each icon-picker row by setting its image view to the drawable resource held in the item's
 * redId.
 */
package com.belravex.module.scene.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.scene.databinding.SceneItemChooseIconBinding

class ChooseSceneIconItemAdapter :
    BaseVBindingQuickAdapter<SceneItemChooseIconBinding, IconBean>() {

    override fun convertPlus(binding: SceneItemChooseIconBinding, item: IconBean) {

        binding.chooseIcon.setImageResource(item.redId)
    }
}

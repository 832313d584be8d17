/*
 * Binds one choice row for each FuncSubWords in a list. A row is checked when the item's saved
 * selection starts with that row's wordsValue.
 */
package com.belravex.module.scene.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.scene.databinding.SceneItemTaskChooseAsbBinding
import com.belravex.module.scene.net.bean.FuncSubWords
import com.belravex.module.scene.net.bean.FuncViewRes

class DeviceAsbTaskItemAdapterConvertPlusClosure3(
    list: MutableList<FuncSubWords>,
    private val item: FuncViewRes
) :
    BaseVBindingQuickAdapter<SceneItemTaskChooseAsbBinding, FuncSubWords>(list) {
    override fun convertPlus(
        itemBinding: SceneItemTaskChooseAsbBinding,
        subItem: FuncSubWords
    ) {
        // Taps do not toggle the checkbox directly. Its state comes only from selectedValue on
        // every bind.
        itemBinding.popCheck.isClickable = false
        itemBinding.popCheck.isChecked = if (item.selectedValue.isNullOrEmpty()) {
            false
        } else {
            // The match is a prefix match, so "A10" checks the row whose wordsValue is "A".
            item.selectedValue!!.startsWith(subItem.wordsValue)
        }
        itemBinding.popCheck.buttonTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, baseRes.textColorId))
        // The label shows wordsCn and falls back to wordsValue when wordsCn is null or empty.
        itemBinding.popChosoe.text =
            if (subItem.wordsCn.isNullOrEmpty()) subItem.wordsValue else subItem.wordsCn
    }

}

/*
 * Binds each sub-word option in a popup list and checks only the row whose value equals the
 * selected value kept in the RecyclerView's tag.
 */
package com.belravex.module.scene.adapter

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.scene.databinding.SceneItemTaskChoosePopBinding
import com.belravex.module.scene.net.bean.FuncSubWords

class TaskChoosePopAdapter : BaseVBindingQuickAdapter<SceneItemTaskChoosePopBinding, FuncSubWords>() {
    override fun convertPlus(binding: SceneItemTaskChoosePopBinding, item: FuncSubWords) {
        // The tag must be a String or null, or this cast throws.
        val checkStr = recyclerView.tag as String?
        binding.popCheck.isClickable = false
        // A null or empty tag leaves every row unchecked, even one whose value is also empty.
        binding.popCheck.isChecked = checkStr != null && checkStr.isNotEmpty() && checkStr == item.wordsValue
        binding.popCheck.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, getBaseRes().textColorId))
        // Shows the raw value when no wordsCn label is present.
        binding.popChosoe.text = if (item.wordsCn.isNullOrEmpty()) item.wordsValue else item.wordsCn
    }
}

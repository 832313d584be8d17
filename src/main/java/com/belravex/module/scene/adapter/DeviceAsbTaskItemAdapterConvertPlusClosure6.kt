/*
 * Binds choice rows for label pairs. A row's check state comes from whether the item's saved
 * selection starts with the pair's first string.
 */
package com.belravex.module.scene.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.scene.databinding.SceneItemTaskChooseAsbBinding
import com.belravex.module.scene.net.bean.FuncViewRes

class DeviceAsbTaskItemAdapterConvertPlusClosure6(
    list: MutableList<Pair<String, String>>,
    private val item: FuncViewRes
) :
    BaseVBindingQuickAdapter<SceneItemTaskChooseAsbBinding, Pair<String, String>>(list) {
    override fun convertPlus(
        itemBinding: SceneItemTaskChooseAsbBinding,
        subItem: Pair<String, String>
    ) {
        itemBinding.popChosoe.text = subItem.first
        itemBinding.popCheck.isClickable = false
        // The listener is cleared first, so setting isChecked on a recycled view cannot fire a
        // listener left over from an earlier bind.
        itemBinding.popCheck.setOnCheckedChangeListener(null)
        itemBinding.popCheck.isChecked = if (item.selectedValue.isNullOrEmpty()) {
            false
        } else {
            // Only the first element is matched, and as a prefix. "Open5" checks the row whose
            // first is "Open".
            item.selectedValue!!.startsWith(subItem.first)
        }
        itemBinding.popCheck.buttonTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, baseRes.textColorId))
        itemBinding.popChosoe.text = subItem.first
    }

}

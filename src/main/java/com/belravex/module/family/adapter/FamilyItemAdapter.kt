/*
 * Binds family list rows from FamilyListRes and supports load-more paging through LoadMoreModule.
 * Each row shows the family name, a count line and a role badge whose text and style depend on the
 * item's owner and admin flags.
 */
package com.belravex.module.family.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.belravex.cosco.common.CommonApplication
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.family.R
import com.belravex.module.family.databinding.FamilyItemFamilyBinding
import com.belravex.module.family.net.bean.FamilyListRes

class FamilyItemAdapter : BaseVBindingQuickAdapter<FamilyItemFamilyBinding, FamilyListRes>(),
    LoadMoreModule {

    override fun convertPlus(binding: FamilyItemFamilyBinding, item: FamilyListRes) {
        binding.familyItemName.text = item.familyName
        // For the app id "homyIot_cst" the count line is left blank; otherwise houseCount and
        // deviceCount are formatted into the family_item_des string.
        if(CommonApplication.mCommonApplication.APP_ID == "homyIot_cst") {
            binding.familyItemCount.text = ""
        }else {
            binding.familyItemCount.text =
                String.format(context.getString(R.string.family_item_des), item.houseCount, item.deviceCount)
        }
        // Only admins get the selected state and gradient background; background 0 clears any
        // gradient left from a recycled row.
        binding.familyItemRole.isSelected = item.isAdmin() == 1
        // The owner check wins: an owner shows "家庭拥有者" even if isAdmin() is also 1.
        binding.familyItemRole.text = if (item.isOwner() == 1) "家庭拥有者" else context.getString(
            if (item.isAdmin() == 1) R.string.family_item_manager else R.string.family_item_member
        )
        binding.familyItemRole.setBackgroundResource(if (item.isAdmin() == 1) R.drawable.family_list_gradient_bg else 0)
    }
}

/*
 * Fills a member row for choosing an admin, showing an avatar, name and phone from a FamilyMember.
 */
package com.belravex.module.family.adapter

import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.family.databinding.FamilyItemChangeadminBinding
import com.belravex.module.family.net.bean.FamilyMember

class ChangeAdminItemAdapter :
    BaseVBindingQuickAdapter<FamilyItemChangeadminBinding, FamilyMember>() {

    override fun convertPlus(binding: FamilyItemChangeadminBinding, item: FamilyMember) {
        // The string template turns a null imagesUrl into the text "null" before it goes to
        // getHeadIconResId.
        binding.memberIcon.setImageResource(
           CMData.getHeadIconResId("${item.imagesUrl}")
        )
        binding.memberName.text = item.memberName
        binding.memberPhone.text = item.memberPhone


    }


}

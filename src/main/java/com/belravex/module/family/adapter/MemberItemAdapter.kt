/*
 * Binds member grid cells. A cell whose uuid is non-null and non-empty shows a real member. Any
 * other cell is the invite entry, with the invite label and icon.
 */
package com.belravex.module.family.adapter

import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.family.R
import com.belravex.module.family.databinding.FamilyItemMemberBinding
import com.belravex.module.family.net.bean.FamilyMember

class MemberItemAdapter : BaseVBindingQuickAdapter<FamilyItemMemberBinding, FamilyMember>() {

    override fun convertPlus(binding: FamilyItemMemberBinding, item: FamilyMember) {

        if (item.uuid != null && item.uuid!!.isNotEmpty()) {
            // The badge shows only for admins; its text is "拥有者" when isOwner() is 1, otherwise
            // "管理员".
            binding.itemAdmin.setVisible(item.isAdmin() == 1)
            binding.itemAdmin.text =  if (item.isOwner() == 1) "拥有者" else "管理员"
            binding.itemName.text = item.memberName
            // A null imagesUrl becomes the text "null" through the template.
            binding.musicListIcon.setImageResource(
                CMData.getHeadIconResId("${item.imagesUrl}")
            )

        } else {
            binding.itemName.text = context.getString(R.string.family_invite_family)
            binding.musicListIcon.setImageResource(R.mipmap.family_icon_invitation)
        }


    }

}

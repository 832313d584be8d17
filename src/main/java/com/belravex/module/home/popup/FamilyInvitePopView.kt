/*
 * Shows a bottom popup describing one family invitation from a FamilyInviteGetRes: admin phone,
 * time, avatar and a status message. The accept and refuse row is visible only for a pending
 * invite. Cancel notifies cancelClick and onDecline, then dismisses. Confirm notifies confirmClick
 * and onAccept but does not dismiss. With a null invite, nothing is filled in and only cancelClick
 * or confirmClick fire.
 */
package com.belravex.module.home.popup

import android.content.Context
import androidx.core.content.ContextCompat
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.databinding.HomeFamilyInviteBinding
import com.belravex.module.home.net.bean.FamilyInviteGetRes
import com.lxj.xpopup.core.BasePopupView

class FamilyInvitePopView(
    context: Context,
    val invite: FamilyInviteGetRes?,
    var callBack: InviteCall
) : BottomPopupKtxView<HomeFamilyInviteBinding>(context) {


    override fun initView() {
        binding.tvCancel.setOnClickListener {
            callBack.cancelClick()
            invite?.let { callBack.onDecline(it) }
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // Unlike cancel, this does not dismiss. confirmClick receives the popup so the
            // callback can close it.
            callBack.confirmClick(this)
            invite?.let { callBack.onAccept(it) }

        }

        invite?.let {
            binding.tvPhone.text = it.adminPhone
            binding.tvTime.text = it.createdTime
            it.adminHeadImg?.let { img ->
                binding.ivMineAvatar.setImageResource(CMData.getHeadIconResId(img))
            }

            // Status 0 shows the action row. Statuses 1 and 2 hide it. Any other value leaves the
            // row and text as the layout defines them.
            if (it.inviteStatus == 0) {
                binding.llAcceptRefuse.setVisible(true)
                binding.tvContent.text = "${it.adminName}邀请您加入\"${it.familyName}\"的家庭"
            } else if (it.inviteStatus == 1) {
                binding.llAcceptRefuse.setVisible(false)
                binding.tvContent.text = "${it.adminName}已加入\"${it.familyName}\"的家庭"
            } else if (it.inviteStatus == 2) {
                binding.llAcceptRefuse.setVisible(false)
                binding.tvContent.text = "${it.adminName}已拒绝\"${it.familyName}\"的家庭邀请"
            }

        }

        //取消/确定
        binding.tvCancel.setTextColor(ContextCompat.getColor(context, baseRes.textColorId))
        binding.tvConfirm.setTextColor(ContextCompat.getColor(context, baseRes.textColorId))
    }

    /**
     * Every method has an empty default, so callers override only the events they handle.
     */
    interface InviteCall {
        fun cancelClick() {}

        fun confirmClick(view: BasePopupView) {}

        fun onAccept(familyInviteGetRes: FamilyInviteGetRes) {}

        fun onDecline(familyInviteGetRes: FamilyInviteGetRes) {}
    }

}

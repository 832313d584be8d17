/*
 * Binds door-lock members in a choose list. Each row shows an avatar, an admin marker when isAdmin
 * equals 1, name, phone, counts of fingerprints, cards and passwords, and a radio button
 * reflecting isChoose. Taps on the row and on the radio button go to the same item-click listener,
 * which can tell them apart by the view it receives.
 */
package com.belravex.module.home.adapter

import coil.Coil
import coil.request.ImageRequest
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeRecyclerDoorLockUserChooseItemBinding
import com.belravex.module.home.net.bean.DoorLockUserRes
import com.belravex.module.home.util.formatInt
import com.belravex.module.home.util.isHttpUrl
import com.belravex.module.home.util.onClick

//门锁用户列表
class HomeLockUserListRecyclerViewAdapter:
    BaseVBindingQuickAdapter<HomeRecyclerDoorLockUserChooseItemBinding, DoorLockUserRes>(){

    override fun convertPlus(
        binding: HomeRecyclerDoorLockUserChooseItemBinding,
        item: DoorLockUserRes
    ) {
        binding.apply {
            ivIcon.apply {
                // An http URL in imagesUrl is loaded as it is. Any other value is turned to text
                // and passed to CMData.getHeadIconResId, and that result is loaded instead.
                val data = if(item.imagesUrl.isHttpUrl()) item.imagesUrl else
                    CMData.getHeadIconResId(item.imagesUrl.toString())
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(data).target(this).build())
            }
            tvAdmin.setVisible(item.isAdmin == 1)
            tvName.text = item.memberName
            tvPhone.text = item.memberPhone
            tvFingerNum.text = item.finger.formatInt(R.string.home_finger_num)
            tvCardNum.text = item.card.formatInt(R.string.home_card_num)
            tvPwdNum.text = item.password.formatInt(R.string.home_pwd_num)
            // The checked state is set from item.isChoose on every bind, so a toggle made by the
            // user lasts only until the row is bound again, unless isChoose changes too.
            rb.isChecked = item.isChoose
            container.onClick {
                getOnItemClickListener()?.onItemClick(this@HomeLockUserListRecyclerViewAdapter,container, getItemPosition(item))
            }
            rb.setOnClickListener {
                getOnItemClickListener()?.onItemClick(this@HomeLockUserListRecyclerViewAdapter,rb, getItemPosition(item))
            }
        }
    }
}

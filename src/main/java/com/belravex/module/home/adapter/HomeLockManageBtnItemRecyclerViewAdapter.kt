/*
 * Binds each lock management entry to one row with its type icon and name on the left and its
 * count on the right. Taps go to the adapter's item click listener.
 */
package com.belravex.module.home.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.databinding.HomeLayoutDoorLockSignBtnItemBinding
import com.belravex.module.home.util.onClick
import com.belravex.module.home.view.activity.devices.bean.DoorLockManageBtnItem

/**
 * 锁界面-管理列表
 */
class HomeLockManageBtnItemRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeLayoutDoorLockSignBtnItemBinding, DoorLockManageBtnItem>() {

    override fun convertPlus(binding: HomeLayoutDoorLockSignBtnItemBinding, item: DoorLockManageBtnItem) {
        binding.stv.setLeftIcon(item.type.imgRes)
        binding.stv.setLeftString(item.type.btnName)
        // The count is followed by a unit character, so a num of 3 shows as 3个.
        binding.stv.setRightString("${item.num}个")
        binding.stv.onClick {
            XLog.d("dev", "${javaClass.simpleName} onClick")
            // The row container, not the tapped view, is passed as the clicked view, with the
            // position resolved from the item at tap time.
            getOnItemClickListener()?.onItemClick(this, binding.container, getItemPosition(item))
        }
    }
}

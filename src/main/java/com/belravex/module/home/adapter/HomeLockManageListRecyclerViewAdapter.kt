/*
 * Binds each door-lock sign record to one list row. The row shows the name texts, shows a tip only
 * when isKidnap equals 1, and shows a divider on every row except the last. Row taps are passed to
 * the adapter's item-click listener.
 */
package com.belravex.module.home.adapter

import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeLayoutDoorLockSignListItemBinding
import com.belravex.module.home.net.bean.DoorLockSignRes
import com.belravex.module.home.util.onClick

//门锁指纹列表
class HomeLockManageListRecyclerViewAdapter:
    BaseVBindingQuickAdapter<HomeLayoutDoorLockSignListItemBinding, DoorLockSignRes>(){

    override fun convertPlus(binding: HomeLayoutDoorLockSignListItemBinding, item: DoorLockSignRes) {
        binding.apply {
            tvFingerName.text = item.signName
            tvUserName.text = item.userName
            tvTip.setVisible(item.isKidnap==1)
            // With 3 items, positions 0 and 1 show a divider and position 2 hides it.
            divider.setVisible(getItemPosition(item) != data.size-1)
            container.onClick {
                getOnItemClickListener()?.onItemClick(this@HomeLockManageListRecyclerViewAdapter,container, getItemPosition(item))
            }
        }
    }

}

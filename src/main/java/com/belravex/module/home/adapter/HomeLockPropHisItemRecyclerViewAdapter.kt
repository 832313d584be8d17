/*
 * Fills each lock property-history row from a PropertyRes. When code is alarm_lock, Coil loads an
 * icon derived from value and cnValue becomes the title. Any other code gets the fixed hijack icon
 * and a title built from value with the hijack tip string. Every row also gets a date.
 */
package com.belravex.module.home.adapter

import coil.Coil
import coil.request.ImageRequest
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeLayoutDoorLockAlarmItemBinding
import com.belravex.module.home.net.bean.PropertyRes
import com.belravex.module.home.util.formatString
import com.belravex.module.home.util.getDoorLockErrorImgRes
import com.belravex.module.home.util.longToDateCNStr

class HomeLockPropHisItemRecyclerViewAdapter:
    BaseVBindingQuickAdapter<HomeLayoutDoorLockAlarmItemBinding, PropertyRes>() {

    override fun convertPlus(
        binding: HomeLayoutDoorLockAlarmItemBinding,
        item: PropertyRes
    ) {
        if (item.code == "alarm_lock") {
            binding.ivIcon.apply {
                val data = item.value.getDoorLockErrorImgRes()
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(data).target(this).build()
                )
            }
            binding.title.text = item.cnValue
        } else {
            binding.ivIcon.setImageResource(R.mipmap.home_icon_error_hijak)
            binding.title.text = (item.value ?: "").formatString(R.string.home_hijack_tip)
        }
        //格式化时间显示
        binding.tvTime.text = item.time?.toLongOrNull().longToDateCNStr("yyyy/MM/dd")
    }
}

/*
 * Binds one device summary to each list row, showing its name, room, icon and an online or offline
 * label with a matching colour. Taps on the row container are passed to the adapter's standard
 * item-click listener.
 */
package com.belravex.module.home.adapter

import coil.load
import coil.loadAny
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeRecyclerSlotViewItemBinding
import com.belravex.module.home.util.getImageLoadData
import com.belravex.module.home.util.onClick

class HomeACGWDeviceRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeRecyclerSlotViewItemBinding, DeviceSimpleRes> {

    constructor() : super()
    constructor(list: MutableList<DeviceSimpleRes>) : super(list)


    override fun convertPlus(binding: HomeRecyclerSlotViewItemBinding, item: DeviceSimpleRes) {
        XLog.d("devlog", "${javaClass.simpleName} convertPlus item:${item}")
        binding.container.onClick {
            // The position is looked up from the item when the click happens, not when the row is
            // bound.
            getOnItemClickListener()?.onItemClick(this, binding.container, getItemPosition(item))
        }
        binding.tvDeviceName.text = item.deviceName.toString()
        // A null houseName falls back to the literal "全屋".
        binding.tvDeviceRoom.text = item.houseName ?: "全屋"
        // The placeholder shows while the image loads, so the slot is never left blank during
        // loading.
        binding.ivDeviceIcon.loadAny(item.deviceImg.getImageLoadData()) {
            placeholder(baseRes.placeholderPicId)
        }
        // Both branches set the text and the colour, so a recycled row never keeps the other
        // state's colour.
        if (item.isOnLine) {
            binding.tvDeviceOnline.text = context.getString(R.string.home_online_text)
            binding.tvDeviceOnline.setTextColor(context.resources.getColor(R.color.home_family_choose_normal))
        } else {
            binding.tvDeviceOnline.text = context.getString(R.string.home_outline_text)
            binding.tvDeviceOnline.setTextColor(context.resources.getColor(R.color.home_outline))
        }
    }
}

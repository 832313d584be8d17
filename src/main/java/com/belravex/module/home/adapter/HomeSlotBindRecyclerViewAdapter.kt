/*
 * Binds device rows for slot selection: the name, an icon loaded by Coil with a placeholder, a
 * radio checked from isChoose, and room and online status from a matching device in the first
 * entry of HomeApplication.roomDevList. Tapping the radio or the whole row reports the item to the
 * listener set by setOnCheckedChangedListener. The tap does not change isChoose itself, so the
 * radio follows the item only after the list is bound again.
 */
package com.belravex.module.home.adapter

import coil.Coil
import coil.request.ImageRequest
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeRecyclerSlotViewItemBinding
import com.belravex.module.home.inter_face.OnCheckedChangedListener
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.util.getImageLoadData
import com.belravex.module.home.util.onClick

class HomeSlotBindRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeRecyclerSlotViewItemBinding, DeviceSlotBindRes> {

    private var checkedChangedListener: OnCheckedChangedListener<DeviceSlotBindRes>? = null

    constructor() : super()
    /**
     * Copies the given list into a mutable list for the adapter.
     */
    constructor(list: List<DeviceSlotBindRes>) : super(list.toMutableList())


    override fun convertPlus(binding: HomeRecyclerSlotViewItemBinding, item: DeviceSlotBindRes) {
        item.let {
            XLog.d("dev", "${javaClass.simpleName} convertPlus item:$it")
        }
        binding.rbDeviceChoose.visible()
        binding.tvDeviceName.text = item.deviceName.toString()
        // getImageLoadData converts deviceImg into the data given to Coil. The placeholder shows
        // until the load ends.
        val imageLoadData = item.deviceImg.getImageLoadData()
        val imageLoader = Coil.imageLoader(binding.ivDeviceIcon.context)
        val request = ImageRequest.Builder(binding.ivDeviceIcon.context)
            .data(imageLoadData)
            .target(binding.ivDeviceIcon)
            .placeholder(baseRes.placeholderPicId)
            .build()
        imageLoader.enqueue(request)
        // Only the first entry's device list is searched, matching on deviceId. If roomDevList is
        // null or no device matches, room and online text keep what the reused view already
        // showed.
        val deviceInfo = HomeApplication.roomDevList?.first()?.deviceList?.firstOrNull {
            it.deviceId == item.deviceId
        }
        deviceInfo?.let {
            // A null houseName falls back to the fixed whole-house label.
            binding.tvDeviceRoom.text = it.houseName ?: "全屋"
            if (it.isOnLine) {
                binding.tvDeviceOnline.text = context.getString(R.string.home_online_text)
                binding.tvDeviceOnline.setTextColor(context.resources.getColor(R.color.home_family_choose_normal))
            } else {
                binding.tvDeviceOnline.text = context.getString(R.string.home_outline_text)
                binding.tvDeviceOnline.setTextColor(context.resources.getColor(R.color.home_outline))
            }
        }
        binding.rbDeviceChoose.isChecked = item.isChoose
        binding.rbDeviceChoose.onClick {
            // Both taps always pass true, so the listener decides which item becomes chosen.
            checkedChangedListener?.onCheckedChanged(item, true)
        }
        binding.container.onClick {
            checkedChangedListener?.onCheckedChanged(item, true)
        }

    }


    /**
     * Only one listener is kept. It is read at tap time, so rows bound before this call still
     * report to it.
     */
    fun setOnCheckedChangedListener(onCheckedChangedListener: OnCheckedChangedListener<DeviceSlotBindRes>) {
        checkedChangedListener = onCheckedChangedListener
    }

}

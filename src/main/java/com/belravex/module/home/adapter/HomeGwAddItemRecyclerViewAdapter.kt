/*
 * Binds device rows that show a room suffix and online state, ending each row with an arrow icon.
 * The room and online data come from the shared lists HomeApplication.roomList and onlineList,
 * read at bind time. Those lists must be filled before binding, and later changes only appear
 * after the rows are rebound.
 */
package com.belravex.module.home.adapter

import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAdapterAddAllDeviceItemBinding
import com.belravex.module.home.util.getImageLoadData

class HomeGwAddItemRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterAddAllDeviceItemBinding, DeviceSimpleRes>(), DraggableModule {

    override fun convertPlus(binding: HomeAdapterAddAllDeviceItemBinding, item: DeviceSimpleRes) {

        // The room is matched by uuid against the item's houseUuid. The name gets a suffix only
        // when a room is found and its name is not blank, e.g. "Lamp" in room "Kitchen" becomes
        // "Lamp - Kitchen".
        val room = HomeApplication.roomList.firstOrNull { it.uuid == item.houseUuid }
        binding.tvDeviceName.text = item.deviceName +
                if (room == null || room.name.isNullOrBlank()) "" else " - " + room.name


        // A device counts as offline when its deviceId is absent from onlineList. Offline rows
        // show the fixed offline label and disable ivDeviceItem.
        if (!HomeApplication.onlineList.contains(item.deviceId)) {
            binding.tvDeviceContent.visible()
            binding.tvDeviceContent.text = "离线"
            binding.ivDeviceItem.isEnabled = false
        } else {
            binding.tvDeviceContent.gone()
            binding.ivDeviceItem.isEnabled = true

        }

        Coil.imageLoader(binding.ivDeviceImg.context).enqueue(
            ImageRequest.Builder(binding.ivDeviceImg.context).data(item.deviceImg.getImageLoadData())
                .target(binding.ivDeviceImg).placeholder(baseRes.placeholderPicId).build()
        )
        // The arrow is a local resource, so it is set directly instead of through Coil.
        binding.ivDeviceAdd.setImageResource(R.mipmap.common_list_icon_arrow)
    }

}

/*
 * Binds the devices offered for adding, with drag support from DraggableModule. Each row shows the
 * device name with its room, its product model when present, and its image.
 */
package com.belravex.module.home.adapter

import coil.load
import coil.loadAny
import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.di.SerDevice
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.databinding.HomeAdapterAddAllDeviceItemBinding
import com.belravex.module.home.util.getImageLoadData

class HomeDeviceAddRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterAddAllDeviceItemBinding, SerDevice>(), DraggableModule {

    override fun convertPlus(
        binding: HomeAdapterAddAllDeviceItemBinding,
        item: SerDevice
    ) {
        // Linear search of the app-wide room list on every bind. With no room or a blank room name
        // only the device name is shown, e.g. "Lamp" rather than "Lamp - Kitchen".
        val room = HomeApplication.roomList.find {
            it.uuid == item.houseUuid
        }
        binding.tvDeviceName.text = item.deviceName + if (room?.name.isNullOrBlank()) "" else " - ${room!!.name}"
        val content = item.productModel
        binding.tvDeviceContent.setVisible(!content.isNullOrBlank())
        // Set even when blank; a null model would read as "null", but the view is hidden then.
        binding.tvDeviceContent.text = "$content"
        binding.ivDeviceImg.loadAny(item.deviceImg.getImageLoadData()) {
            placeholder(getBaseRes().placeholderPicId)
        }
    }
}

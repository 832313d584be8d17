/*
 * Binds a row for a device that failed to join a group. The row shows the device name and a fixed
 * tip icon, and hides lvContent. Coil loads the device image, with the shared placeholder shown
 * until the load finishes. DraggableModule adds the quick adapter library's drag support.
 */
package com.belravex.module.home.adapter

import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAdapterGroupAddDeviceItemBinding
import com.belravex.module.home.util.getImageLoadData

class HomeGroupAddFailRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterGroupAddDeviceItemBinding, DeviceSimpleRes>(), DraggableModule {

    override fun convertPlus(binding: HomeAdapterGroupAddDeviceItemBinding, item: DeviceSimpleRes) {

        binding.tvDeviceName.text = item.deviceName
        binding.lvContent.gone()
        // The tip icon is a local resource, but it still goes through Coil like the device image.
        Coil.imageLoader(binding.ivDeviceAdd.context).enqueue(
            ImageRequest.Builder(binding.ivDeviceAdd.context).data(R.mipmap.icon_tip)
                .target(binding.ivDeviceAdd).build()
        )
        Coil.imageLoader(binding.ivDeviceImg.context).enqueue(
            ImageRequest.Builder(binding.ivDeviceImg.context).data(item.deviceImg.getImageLoadData())
                .target(binding.ivDeviceImg).placeholder(baseRes.placeholderPicId).build()
        )

    }
}

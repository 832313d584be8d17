/*
 * List adapter that shows each DeviceIconBean in a choice cell by loading its redId through Coil
 * into the cell's icon view, with the shared placeholder shown until loading finishes.
 */
package com.belravex.cosco.common.adapter

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.belravex.cosco.common.databinding.CommonDeviceItemChooseBinding
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.getBaseRes

class ChooseDeviceFuncImageItemAdapter :
    BaseVBindingQuickAdapter<CommonDeviceItemChooseBinding, DeviceIconBean>() {
    override fun convertPlus(binding: CommonDeviceItemChooseBinding, item: DeviceIconBean) {
        val ivPic = binding.chooseIcon
        // redId is a nullable Any that is handed to Coil unchanged as the request data.
        val path = item.redId
        val imageLoader: ImageLoader = Coil.imageLoader(ivPic.context)
        val request = ImageRequest.Builder(ivPic.context)
            .data(path)
            .target(ivPic)
            .placeholder(
                getBaseRes().placeholderPicId
            )
            .build()
        // enqueue returns at once, and Coil sets the image on the view when the load completes.
        imageLoader.enqueue(request)
    }
}

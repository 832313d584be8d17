/*
 * List adapter that loads an image for each DictionaryRes into the choice cell's icon, using the
 * item's labelValue as the Coil data source and the shared placeholder while loading.
 */
package com.belravex.cosco.common.adapter

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.belravex.cosco.common.databinding.CommonDeviceItemChooseBinding
import com.belravex.cosco.common.di.DictionaryRes
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.getBaseRes

class ChooseDeviceImageItemAdapter : BaseVBindingQuickAdapter<CommonDeviceItemChooseBinding, DictionaryRes>() {
    override fun convertPlus(binding: CommonDeviceItemChooseBinding, item: DictionaryRes) {
        val ivPic = binding.chooseIcon
        val path = item.labelValue
        // Uses Coil's shared loader for this context rather than building a new loader for each
        // cell.
        val imageLoader: ImageLoader = Coil.imageLoader(ivPic.context)
        val request = ImageRequest.Builder(ivPic.context)
            .data(path)
            .target(ivPic)
            .placeholder(
                getBaseRes().placeholderPicId
            )
            .build()
        // Runs asynchronously, so a recycled cell gets a new request each time it is bound.
        imageLoader.enqueue(request)
    }
    
}

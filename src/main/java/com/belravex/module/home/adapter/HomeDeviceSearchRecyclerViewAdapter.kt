/*
 * Binds product search results to rows showing the product name, the model text and an image. Each
 * field is placed in a string template, so a null value is shown as the text "null".
 */
package com.belravex.module.home.adapter

import coil.load
import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.home.databinding.HomeAdapterElemeSecondaryLinearBinding
import com.belravex.module.home.net.bean.SeriesProductRes

class HomeDeviceSearchRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterElemeSecondaryLinearBinding, SeriesProductRes.ProductSimpleRes >(),
    DraggableModule {

    override fun convertPlus(
        binding: HomeAdapterElemeSecondaryLinearBinding,
        item: SeriesProductRes.ProductSimpleRes
    ) {
        binding.tvDeviceName.text = "${item.productName}"
        binding.tvDeviceContent.text = "${item.productModel}"
        // Coil loads productImg directly with a placeholder shown until the image arrives.
        binding.ivDeviceImg.load(item.productImg){
            placeholder(baseRes.placeholderPicId)
        }
    }
}

/*
 * Binds each product in a guide list to a row showing its name, its image and a fixed arrow icon.
 * Drag support comes from DraggableModule, and convertPlus fills every row the same way.
 */
package com.belravex.module.home.adapter

import coil.load
import coil.loadAny
import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAdapterAddAllDeviceItemBinding
import com.belravex.module.home.net.bean.SeriesProductRes
import com.belravex.module.home.util.getImageLoadData

class HomeDeviceGuideRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterAddAllDeviceItemBinding, SeriesProductRes.ProductSimpleRes >(),
    DraggableModule {

    override fun convertPlus(
        binding: HomeAdapterAddAllDeviceItemBinding,
        item: SeriesProductRes.ProductSimpleRes
    ) {
        binding.tvDeviceName.text = item.productName
        // Coil's loadAny takes whatever getImageLoadData returns for productImg, and the
        // placeholder shows until that load completes.
        binding.ivDeviceImg.loadAny(item.productImg.getImageLoadData()){
            placeholder(baseRes.placeholderPicId)
        }
        binding.ivDeviceAdd.setImageResource(R.mipmap.common_list_icon_arrow)
    }


}

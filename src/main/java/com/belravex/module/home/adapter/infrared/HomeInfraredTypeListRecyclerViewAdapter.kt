/*
 * Binds each infrared remote type to a row that shows its name and a picture loaded through Coil.
 */
package com.belravex.module.home.adapter.infrared

import coil.loadAny
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.home.adapter.infrared.bean.InfraredTypeRes
import com.belravex.module.home.databinding.HomeAdapterInfraredTypeItemBinding
import com.belravex.module.home.util.getImageLoadData

/** The kinds of remote (TV, air conditioner, fan…) an infrared hub can add: picture and name. */
class HomeInfraredTypeListRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterInfraredTypeItemBinding, InfraredTypeRes>() {

    override fun convertPlus(binding: HomeAdapterInfraredTypeItemBinding, item: InfraredTypeRes) {
        binding.tvTypeName.text = item.typeName
        // The image source is first converted by getImageLoadData and then loaded with loadAny;
        // the placeholder from the base resources shows while it loads.
        binding.ivDeviceImg.loadAny(item.typeImg.getImageLoadData()) {
            placeholder(getBaseRes().placeholderPicId)
        }
    }
}

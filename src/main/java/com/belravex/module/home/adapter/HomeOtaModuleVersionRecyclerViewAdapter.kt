/*
 * Shows each module's firmware name with its current version.
 */
package com.belravex.module.home.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterOtaVersionItemBinding
import com.belravex.module.home.net.bean.DeviceOtaGetRes

/**
 * 模块的版本信息
 */
class HomeOtaModuleVersionRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterOtaVersionItemBinding, DeviceOtaGetRes>() {

    override fun convertPlus(binding: HomeAdapterOtaVersionItemBinding, item: DeviceOtaGetRes) {
        binding.stvItem.setLeftString(item.firmwareName)
        // The version is prefixed with "V", so nowVersion 2.1 shows as "V2.1".
        binding.stvItem.setRightString("V${item.nowVersion}")
    }
}

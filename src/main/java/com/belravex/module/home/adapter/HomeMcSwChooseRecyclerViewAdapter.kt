/*
 * Binds each function/device pair in a house's multi-control list. Only the device half is
 * displayed, as a Coil-loaded image and the device name. The function half travels with the item
 * for whoever handles the click.
 */
package com.belravex.module.home.adapter

import coil.Coil
import coil.request.ImageRequest
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterMcSwChooseItemBinding
import com.belravex.module.home.net.bean.HouseFuncRes
import com.belravex.module.home.util.onClick

class HomeMcSwChooseRecyclerViewAdapter:
    BaseVBindingQuickAdapter<HomeAdapterMcSwChooseItemBinding, Pair<HouseFuncRes.FuncInfoRes,DeviceSimpleRes>>(){

    override fun convertPlus(
        binding: HomeAdapterMcSwChooseItemBinding,
        item: Pair<HouseFuncRes.FuncInfoRes, DeviceSimpleRes>
    ) {
        binding.apply {
            ivDeviceImg.apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(item.second.deviceImg).target(this).build()
                )
            }
            tvDeviceName.text = item.second.deviceName
            // The position is looked up again from the item when the click happens, not captured
            // when the row is bound.
            root.onClick {
                getOnItemClickListener()?.onItemClick(this@HomeMcSwChooseRecyclerViewAdapter,binding.root,getItemPosition(item))
            }
        }
    }

}

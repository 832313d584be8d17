package com.belravex.module.home.adapter

import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAdapterGroupAddDeviceItemBinding
import com.belravex.module.home.util.getImageLoadData
import com.belravex.module.home.util.onClick
import com.xuexiang.xutil.resource.ResUtils

/**
 * Binds group device rows, with isAdd choosing between the add icon and the delete icon. Online
 * status drives the status text and its colour, the row's enabled state, and whether icon clicks
 * are forwarded. Row clicks and icon clicks both go to the adapter's item click listener and pass
 * llContent as the view. Because of that, the listener cannot tell which of the two was tapped.
 */
class HomeGroupAddRecyclerViewAdapter(private val isAdd: Boolean = false) :
    BaseVBindingQuickAdapter<HomeAdapterGroupAddDeviceItemBinding, DeviceSimpleRes>(),
    DraggableModule {

    override fun convertPlus(binding: HomeAdapterGroupAddDeviceItemBinding, item: DeviceSimpleRes) {

        binding.tvDeviceName.text = item.deviceName
        // A null houseName falls back to a fixed label.
        binding.tvDeviceContent.text = item.houseName ?: "全屋"
        binding.tvDeviceOnline.text = if (item.isOnLine) context.getString(R.string.home_online_text) else context.getString(R.string.home_outline_text)
        binding.tvDeviceOnline.setTextColor(ResUtils.getColor(if (item.isOnLine) R.color.common_color_text_explain else R.color.common_red))

        Coil.imageLoader(binding.ivDeviceAdd.context).enqueue(
            ImageRequest.Builder(binding.ivDeviceAdd.context)
                .data(if (isAdd) R.mipmap.home_icon_group_device_add else R.mipmap.home_icon_group_device_del)
                .target(binding.ivDeviceAdd).build()
        )
        Coil.imageLoader(binding.ivDeviceImg.context).enqueue(
            ImageRequest.Builder(binding.ivDeviceImg.context).data(item.deviceImg.getImageLoadData())
                .target(binding.ivDeviceImg).placeholder(baseRes.placeholderPicId).build()
        )

        // The row's enabled state follows online status, so offline devices appear disabled.
        binding.llContent.isEnabled = item.isOnLine

        // The position comes from getItemPosition at click time, not from the position when the
        // row was bound.
        binding.llContent.onClick {
            getOnItemClickListener()?.onItemClick(this@HomeGroupAddRecyclerViewAdapter, binding.llContent,getItemPosition(item))
        }

        // The icon forwards a click only when the device is online, which mirrors the row's
        // enabled state.
        binding.ivDeviceAdd.onClick {
            if (item.isOnLine) {
                getOnItemClickListener()?.onItemClick(this@HomeGroupAddRecyclerViewAdapter, binding.llContent,getItemPosition(item))
            }
        }
    }
}

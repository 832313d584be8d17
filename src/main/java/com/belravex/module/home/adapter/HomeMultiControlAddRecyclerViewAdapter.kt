/*
 * Binds pairs of a scene switch and its device into the multi-control add list, with
 * DraggableModule mixed in for drag support. Row 0 is styled as the current switch: base theme
 * colour background, white texts, no offline tip and a suffix on the switch name. Other rows use a
 * white background and normal text colours. When their device is not online, they show an offline
 * tip and use a different corner setting.
 */
package com.belravex.module.home.adapter

import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAdapterMcAddDeviceItemBinding
import com.belravex.module.home.net.bean.SceneSwitchRes
import com.belravex.module.home.util.formatString
import com.belravex.module.home.util.getImageLoadData
import com.xuexiang.xutil.resource.ResUtils

//首页添加多控功能
class HomeMultiControlAddRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeAdapterMcAddDeviceItemBinding, Pair<SceneSwitchRes, DeviceSimpleRes>>(),DraggableModule{
    override fun convertPlus(binding: HomeAdapterMcAddDeviceItemBinding, item: Pair<SceneSwitchRes, DeviceSimpleRes>) {
        // Styling follows the item's index at bind time, not a flag in the item, so whichever item
        // sits at index 0 when bound gets the current-switch look.
        val position = getItemPosition(item)
        if(position == 0){
            binding.apply {
                llContent.setBackgroundResource(getBaseRes().textColorId)
                tvDeviceName.setTextColor(ResUtils.getColor(R.color.colorWhite))
                tvSwName.setTextColor(ResUtils.getColor(R.color.colorWhite))
                tvDeviceContent.setTextColor(ResUtils.getColor(R.color.colorWhite))
                tvOutlineTip.gone()//隐藏离线的tip
                llContent.setHideRadiusSide(0)
            }
        }else{
            binding.apply {
                llContent.setBackgroundResource(R.color.colorWhite)
                tvDeviceName.setTextColor(ResUtils.getColor(R.color.common_color_text_title))
                tvSwName.setTextColor(ResUtils.getColor(R.color.common_color_text_content))
                tvDeviceContent.setTextColor(ResUtils.getColor(R.color.common_color_text_explain))
                if(!item.second.isOnLine){//不在线
                    tvOutlineTip.visible()//显示离线的tip
                    // Offline rows require a non-null deviceName; a null one throws at the !!
                    // before this text is set.
                    tvOutlineTip.text = item.second.deviceName!!.formatString(R.string.home_multi_control_outline_tip)
                    llContent.setHideRadiusSide(3)
                }else{
                    tvOutlineTip.gone()//隐藏离线的tip
                    llContent.setHideRadiusSide(0)
                }
            }
        }
        binding.tvDeviceName.text = item.second.deviceName
        // A null houseName falls back to the whole-house label.
        binding.tvDeviceContent.text = item.second.houseName ?: "全屋"
        binding.ivDeviceImg.apply {
            val data = item.second.deviceImg.getImageLoadData()
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context).data(data).target(this)
                    .placeholder(getBaseRes().placeholderPicId).build())
        }
        binding.tvSwName.text = "${item.first.funcName}${if(position == 0) "(当前开关)" else ""}"
    }
}

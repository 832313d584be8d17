/*
 * Binds device slots into list rows. A slot with no deviceId shows an add icon; any other slot
 * shows a device card with its image, name, room and online state. The room and online state come
 * from the first entry of HomeApplication.roomDevList. A click on any row goes to the listener set
 * through setOnContainerClickListener, together with the bound item.
 */
package com.belravex.module.home.adapter

import android.view.View

import coil.load
import coil.loadAny

import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.invisible
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeDeviceSlotLayoutBinding
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.util.getImageLoadData
import com.belravex.module.home.util.onClick
import com.xuexiang.xutil.resource.ResUtils

class HomeSlotRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeDeviceSlotLayoutBinding, DeviceSlotBindRes>() {

    private var mItemClickListener: OnSlotItemClickListener? = null
    private var mDeleteClickListener: OnSlotItemClickListener? = null

    override fun convertPlus(
        binding: HomeDeviceSlotLayoutBinding,
        item: DeviceSlotBindRes
    ) {
        // A null or empty deviceId marks a free slot. The device card is made invisible rather
        // than gone, so it keeps its layout space while the add view shows over it.
        if (item.deviceId.isNullOrEmpty()) {
            binding.ivAdd.apply {
                load(ResUtils.getDrawable(R.mipmap.device_icon_add))
            }
            binding.lvAdd.visible()
            binding.itemDevice.root.invisible()
            binding.tvOwn.gone()
        } else {
            binding.lvAdd.invisible()
            binding.itemDevice.root.visible()
            binding.itemDevice.ivDeviceIcon.apply {
                // The result of getImageLoadData is handed to Coil's loadAny, which takes any
                // model type. The base placeholder picture shows until the image loads or when it
                // fails.
                loadAny(item.deviceImg.getImageLoadData()) {
                    placeholder(baseRes.placeholderPicId)
                }
            }
             binding.itemDevice.tvDeviceName.text = item.deviceName
            // The ownership label shows only when isSlotTypeChild returns true, and is hidden for
            // every other bound slot.
            binding.tvOwn.setVisible(item.isSlotTypeChild())
            // 查找房间名称（如果有）
            val deviceInfo = HomeApplication.roomDevList.first().deviceList.find {
                it.deviceId == item.deviceId
            }
            // When no device matches, the room and online texts are not set in this bind.
            deviceInfo?.let {
                // 设置房间名称，如果为空则显示"全屋"
                binding.itemDevice.tvDeviceRoom.text = it.houseName ?: "全屋"
                // The online flag picks both the text and its color. True gives the online string
                // in home_family_choose_normal; false gives the offline string in home_outline.
                if(it.isOnLine){
                    binding.itemDevice.tvDeviceOnline.text =
                        context.getString(R.string.home_online_text)
                    binding.itemDevice.tvDeviceOnline.setTextColor(context.resources.getColor(
                        R.color.home_family_choose_normal))
                }else{
                    binding.itemDevice.tvDeviceOnline.text =
                        context.getString(R.string.home_outline_text)
                    binding.itemDevice.tvDeviceOnline.setTextColor(context.resources.getColor(
                        R.color.home_outline))
                }
            }
        }
        // The click handler is set again on every bind, so the lambda captures the item currently
        // shown in this row.
        binding.container.setChangeAlphaWhenPress(true)
        binding.container.onClick {
            // The listener gets the inner device card's container as its view, not the outer
            // container that was clicked.
            mItemClickListener?.onItemClick(binding.itemDevice.container,item)
        }
    }

    fun setOnDeleteClickListener(onDeleteClickListener: OnSlotItemClickListener) {
        mDeleteClickListener = onDeleteClickListener
    }

    fun setOnContainerClickListener(onItemClickListener: OnSlotItemClickListener) {
        mItemClickListener = onItemClickListener
    }

    /**
     * Callback that receives the view and the slot item for a row action.
     */
    interface OnSlotItemClickListener {
        fun onItemClick(view: View, item: DeviceSlotBindRes)
    }

}

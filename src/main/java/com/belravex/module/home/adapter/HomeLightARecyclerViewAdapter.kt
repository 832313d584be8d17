/*
 * Binds each function of a device to a switch tile showing its name, on/off state and an icon. The
 * icon comes from a URL or from a local open/closed resource pair. Each tile's shadow background
 * depends on where the item sits in the list. Taps and long presses are passed on, with the
 * position found at bind time, to the listeners set through the two setters. If no listener is
 * set, a tap does nothing and a long press is not consumed.
 */
package com.belravex.module.home.adapter

import android.view.View

import coil.load

import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAdapterLightAItemBinding
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.isHttpUrl
import com.belravex.module.home.util.SwFuncIcon

class HomeLightARecyclerViewAdapter : BaseVBindingQuickAdapter<HomeAdapterLightAItemBinding, DeviceViewRes.FuncViewRes>(), DraggableModule {

    override fun convertPlus(
        binding: HomeAdapterLightAItemBinding,
        item: DeviceViewRes.FuncViewRes
    ) {
        binding.swName.text = item.funcName
        // A null value counts as off, the same as false.
        binding.swIndicator.isSelected = item.value == true
        binding.swIndicator.setBackgroundResource(resLoad.lightSwitchId)

        // The position is looked up by item in the adapter data and captured by both click lambdas
        // below.
        val position = getItemPosition(item)

        // With three items, position 0 gets the left shadow, 2 the right and 1 the middle; a lone
        // item gets the all-round shadow.
        if (data.size == 1) {
            binding.llSw.setBackgroundResource(R.drawable.home_sw_shadow_all_selector)
        } else if (position == 0) {
            binding.llSw.setBackgroundResource(R.drawable.home_sw_shadow_left_selector)
        } else if (position == data.size - 1) {
            binding.llSw.setBackgroundResource(R.drawable.home_sw_shadow_right_selector)
        } else {
            binding.llSw.setBackgroundResource(R.drawable.home_sw_shadow_mid_selector)
        }
        binding.llSw.isSelected = item.value == true
        val funcIcon = SwFuncIcon.getIconByType(item.funcImg)
        //是否是网络图标
        val isUrl = item.funcImg.isHttpUrl()
        if (isUrl) {
            binding.ivSw.load(item.funcImg)
        } else {
            // A true value gives openResId; false or null gives closeResId.
            binding.ivSw.load(if (item.value == true) funcIcon.openResId else funcIcon.closeResId)
        }
        //开关部分
        binding.llSw.onClick {
            // The last argument is the tile's selected state, set from item.value during binding.
            lightItemClickListener?.onClick(it, position, item, it.isSelected)
        }
        binding.llSw.setOnLongClickListener {
            lightLongItemClickListener?.onLongClick(it, position, item)
            // Returning true consumes the long press only when a listener exists.
            lightLongItemClickListener != null
        }
    }

    private var lightItemClickListener: LightItemClickListener? = null
    private var lightLongItemClickListener: LightItemLongClickListener? = null

    fun setLightItemClick(itemClickListener: LightItemClickListener) {
        lightItemClickListener = itemClickListener
    }

    fun setLightLongItemClick(listener: LightItemLongClickListener) {
        lightLongItemClickListener = listener
    }

    interface LightItemClickListener {
        fun onClick(view: View, position: Int, item: DeviceViewRes.FuncViewRes,sw:Boolean)
    }

    interface LightItemLongClickListener {
        fun onLongClick(view: View, position: Int, item: DeviceViewRes.FuncViewRes)
    }
}

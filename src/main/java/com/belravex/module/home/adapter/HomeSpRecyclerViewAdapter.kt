/*
 * Binds each FuncViewRes into a switch cell showing its name, a selected state taken from value,
 * and an icon loaded with Coil from a remote URL or from a local resource chosen by switchType.
 * Taps and long presses are passed, with the bound position and item, to listeners registered
 * through the two setters. Until a listener is set, its gesture does nothing.
 */
package com.belravex.module.home.adapter

import android.view.View

import coil.load

import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterSpItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes.FuncViewRes
import com.belravex.module.home.util.SwFuncIcon
import com.belravex.module.home.util.isHttpUrl
import com.belravex.module.home.util.onClick

class HomeSpRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterSpItemBinding, FuncViewRes>() {
    private var lightItemClickListener: SceneItemClickListener? = null
    private var lightLongItemClickListener: SceneItemLongClickListener? = null
    override fun convertPlus(
        binding: HomeAdapterSpItemBinding,
        item: FuncViewRes
    ) {
        binding.swName.text = item.funcName
        // The position is read once at bind time and captured by both click lambdas below.
        val itemPosition = getItemPosition(item)
        // Only an explicit true selects the cell, so false or null leaves it unselected.
        binding.llSw.isSelected = item.value == true
        if (item.funcImg.isHttpUrl()) {
            binding.ivSw.load(item.funcImg)
        } else {
            // A non-URL name resolves locally: type 1 uses SwFuncIcon's open icon, while type 2
            // and every other type use the scene icon lookup.
            if (item.switchType == 2) {
                binding.ivSw.load(CMData.getSceneIconResId(item.funcImg))
            } else if (item.switchType == 1) {
                binding.ivSw.load(SwFuncIcon.getIconByType(item.funcImg).openResId)
            } else {
                binding.ivSw.load(CMData.getSceneIconResId(item.funcImg))
            }
        }

        binding.llSw.onClick {
            lightItemClickListener?.onClick(it, itemPosition, item)
        }
        binding.llSw.setOnLongClickListener {
            lightLongItemClickListener?.onLongClick(it, itemPosition, item)
            // Returns true, consuming the long press, only when a listener exists, so without one
            // the view's default handling still runs.
            lightLongItemClickListener != null
        }
    }



    interface SceneItemClickListener {
        fun onClick(
            view: View?,
            position: Int,
            item: FuncViewRes?
        )

    }

    interface SceneItemLongClickListener {
        fun onLongClick(
            view: View,
            position: Int,
            item: FuncViewRes?
        )
    }
    /**
     * 设置recyclerView点击事件
     */
    fun setSceneItemClick(itemClickListener: SceneItemClickListener) {
        this.lightItemClickListener = itemClickListener
    }
    fun setLightLongItemClick(listener: SceneItemLongClickListener) {
        this.lightLongItemClickListener = listener
    }
}

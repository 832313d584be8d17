/*
 * Binds each FuncViewRes to a switch tile, showing its name, a selected state taken from value,
 * and an icon that comes either from a URL or from a local resource chosen by switchType. Tap and
 * long-press on the tile pass the view, position and item to listeners set through the two
 * setters.
 */
package com.belravex.module.home.adapter

import android.view.View

import coil.load

import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterSpLItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes.FuncViewRes
import com.belravex.module.home.util.isHttpUrl
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.SwFuncIcon

class HomeSpLRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeAdapterSpLItemBinding, FuncViewRes>() {

    private var lightItemClickListener: SceneItemClickListener? = null
    private var lightLongItemClickListener: SceneItemLongClickListener? = null

    override fun convertPlus(
        binding: HomeAdapterSpLItemBinding,
        item: FuncViewRes
    ) {
        binding.swName.text = item.funcName
        // The position is captured when the item is bound, so both click lambdas report that value
        // until the row is bound again.
        val itemIndex = getItemPosition(item)
        // A null value and a false value both show the tile as unselected.
        binding.llSw.isSelected = item.value == true
        // Web URLs are loaded directly; any other funcImg is used as a key to look up a local
        // icon.
        if(item.funcImg.isHttpUrl()){
            binding.ivSw.load(item.funcImg)
        }else{
            // switchType 2 and every type other than 1 use CMData.getSceneIconResId. Only type 1
            // uses SwFuncIcon's open-state icon.
            if (item.switchType == 2) {
                binding.ivSw.load(CMData.getSceneIconResId(item.funcImg))
            }else if(item.switchType == 1){
                val iconType = SwFuncIcon.getIconByType(item.funcImg)
                binding.ivSw.load(iconType.openResId)
            } else {
                binding.ivSw.load(CMData.getSceneIconResId(item.funcImg))
            }
        }

        binding.llSw.onClick {
            lightItemClickListener?.onClick(it, itemIndex, item)
        }
        binding.llSw.setOnLongClickListener {
            lightLongItemClickListener?.onLongClick(it, itemIndex, item)
            // When no long-press listener is set, this returns false, so the long-press is not
            // consumed.
            return@setOnLongClickListener lightLongItemClickListener != null
        }
    }

    fun setSceneItemClick(itemClickListener: SceneItemClickListener) {
        lightItemClickListener = itemClickListener
    }

    fun setLightLongItemClick(listener: SceneItemLongClickListener) {
        lightLongItemClickListener = listener
    }

    interface SceneItemClickListener {
        fun onClick(view: View, position: Int, item: FuncViewRes)
    }

    interface SceneItemLongClickListener {
        fun onLongClick(view: View, position: Int, item: FuncViewRes)
    }
}

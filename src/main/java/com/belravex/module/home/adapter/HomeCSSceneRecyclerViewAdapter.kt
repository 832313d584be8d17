/*
 * Binds device functions as scene tiles, each item a pair of function records of which only the
 * first is shown. The tile shows that record's name and image. A tap on the tile goes to the click
 * listener, a tap on the edit icon goes to the edit listener, and a long press goes to the
 * long-click listener. Each listener receives the row index and the whole pair as they were when
 * the row was bound.
 */
package com.belravex.module.home.adapter

import android.view.View
import coil.load
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterScSceneItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.isHttpUrl
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.onClickAdmin

class HomeCSSceneRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterScSceneItemBinding, Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes>>() {

    private var lightItemClickListener: SceneItemClickListener? = null
    private var lightLongItemClickListener: SceneItemLongClickListener? = null
    private var itemEditClickListener: ItemEditClickListener? = null

    override fun convertPlus(
        binding: HomeAdapterScSceneItemBinding,
        item: Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes>
    ) {
        binding.llSw.setChangeAlphaWhenPress(true)
        binding.swName.text = item.first.funcName
        // Computed at bind time and captured by all three handlers, so they report the row index
        // from the last bind.
        val position = getItemPosition(item)
        // Same choice as for scene icons: remote load for a web address, otherwise a CMData icon
        // resource.
        if(item.first.funcImg.isHttpUrl()) {
            binding.ivSw.load(item.first.funcImg)
        } else {
            binding.ivSw.load(CMData.getSceneIconResId(item.first.funcImg))
        }
        binding.llSw.onClick {
            lightItemClickListener?.onClick(it, position, item)
        }
        binding.ivEdit.onClickAdmin {
            itemEditClickListener?.onEditClick(it, position, item)
        }
        // Returning false leaves the long press unconsumed, so Android does not suppress the
        // ordinary click handling when the finger lifts.
        binding.llSw.setOnLongClickListener {
            lightLongItemClickListener?.onLongClick(it, position, item)
            false
        }
    }

    interface ItemEditClickListener {
        fun onEditClick(view: View, position: Int, item: Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes>)
    }

    interface SceneItemClickListener {
        fun onClick(view: View, position: Int, item: Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes>)
    }

    interface SceneItemLongClickListener {
        fun onLongClick(view: View, position: Int, item: Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes>)
    }

    fun setSceneItemClick(itemClickListener: SceneItemClickListener) {
        this.lightItemClickListener = itemClickListener
    }

    fun setLightLongItemClick(listener: SceneItemLongClickListener) {
        this.lightLongItemClickListener = listener
    }

    fun setOnItemEditClick(listener: ItemEditClickListener) {
        this.itemEditClickListener = listener
    }
}

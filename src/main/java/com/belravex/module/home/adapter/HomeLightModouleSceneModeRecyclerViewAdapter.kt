/*
 * Binds each scene entry to a row showing its name and an image loaded from its url. Taps on the
 * row's switch area go to the one listener set through setSceneItemClick. The adapter also carries
 * the draggable module.
 */
package com.belravex.module.home.adapter

import android.view.View

import coil.load

import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterLightSceneItemBinding
import com.belravex.module.home.net.bean.LightSceneBean
import com.belravex.module.home.util.onClick

//情景模式
class HomeLightModouleSceneModeRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeAdapterLightSceneItemBinding, LightSceneBean>(), DraggableModule {
    override fun convertPlus(binding: HomeAdapterLightSceneItemBinding, item: LightSceneBean) {
        binding.llSw.setChangeAlphaWhenPress(true)
        binding.tv.text = item.name
        binding.iv.load(item.url)

        binding.llSw.onClick {
            // The position is looked up from the item when the tap happens, not captured at bind
            // time. Nothing is reported if no listener has been set.
            sceneItemClickListener?.onClick(binding.llSw, getItemPosition(item), item)
        }
    }

    private var sceneItemClickListener: SceneItemClickListener? = null

    fun setSceneItemClick(itemClickListener: SceneItemClickListener) {
        sceneItemClickListener = itemClickListener
    }

    interface SceneItemClickListener {
        fun onClick(view: View, position: Int, item: LightSceneBean)
    }
}

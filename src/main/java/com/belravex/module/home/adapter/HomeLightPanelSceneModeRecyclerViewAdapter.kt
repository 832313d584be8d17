/*
 * Binds each function of a device panel to a scene key: its name, a numbered key label, an on/off
 * indicator, a shadow chosen by the key's place in the row, and an icon from a remote url or a
 * local table. Taps go to the one listener set through setSceneItemClick, with the position
 * captured at bind time.
 */
package com.belravex.module.home.adapter

import android.view.View

import coil.load

import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAdapterLightSceneModeItemBinding
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.isHttpUrl
import com.belravex.module.home.util.SwFuncIcon

//情景模式
class HomeLightPanelSceneModeRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeAdapterLightSceneModeItemBinding, DeviceViewRes.FuncViewRes>(), DraggableModule {
    override fun convertPlus(binding: HomeAdapterLightSceneModeItemBinding, item: DeviceViewRes.FuncViewRes) {
        binding.tvName.text = item.funcName
        // Computed once per bind and reused for the label, the shadow choice and the click
        // callback.
        val position = getItemPosition(item)
        // Keys are numbered from one, so position 0 formats 1 into the string resource.
        binding.swName.text = String.format(context.getString(R.string.home_key_name), position + 1)
        // Only an explicit true lights the indicator; false or null leaves it unselected.
        binding.swIndicator.isSelected = item.value == true
        binding.swIndicator.setBackgroundResource(resLoad.lightSwitchId)
        // A lone key gets the full shadow. With three keys, positions 0, 1 and 2 get the left, mid
        // and right shadows.
        if (data.size == 1) {
            binding.llSw.setBackgroundResource(R.drawable.home_scene_shadow_all)
        } else if (position == 0) {
            binding.llSw.setBackgroundResource(R.drawable.home_scene_shadow_left)
        } else if (position == data.size - 1) {
            binding.llSw.setBackgroundResource(R.drawable.home_scene_shadow_right)
        } else {
            binding.llSw.setBackgroundResource(R.drawable.home_scene_shadow_mid)
        }
        if (item.funcImg.isHttpUrl()) {
            binding.ivSw.load(item.funcImg)
        } else {
            // Type 1 uses the open-state icon from SwFuncIcon. Type 2 and every other type map
            // funcImg through the scene icon table.
            when (item.switchType) {
                2 -> binding.ivSw.load(CMData.getSceneIconResId(item.funcImg))
                1 -> binding.ivSw.load(SwFuncIcon.getIconByType(item.funcImg).openResId)
                else -> binding.ivSw.load(CMData.getSceneIconResId(item.funcImg))
            }
        }
        binding.llSw.onClick {
            sceneItemClickListener?.onClick(it, position, item)
        }
    }

    private var sceneItemClickListener: SceneItemClickListener? = null

    fun setSceneItemClick(itemClickListener: SceneItemClickListener) {
        sceneItemClickListener = itemClickListener
    }

    interface SceneItemClickListener {
        fun onClick(view: View, position: Int, item: DeviceViewRes.FuncViewRes)
    }
}

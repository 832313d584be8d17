/*
 * Binds each switch-function pair to a row that shows its name, its on/off state and its icon, and
 * forwards row taps, long presses and edit-icon taps to listeners set through the two setters. A
 * row's selected state follows first.value. The icon comes from first.funcImg, either loaded as a
 * URL or taken from the open or close resource that SwFuncIcon maps it to. Events are dropped
 * while no listener is set.
 */
package com.belravex.module.home.adapter

import android.view.View
import coil.load
import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterSceneSwitchSwItemBinding
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.SwFuncIcon
import com.belravex.module.home.util.isHttpUrl
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.onClickAdmin

class HomeCSSWRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterSceneSwitchSwItemBinding, Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>>(),
    DraggableModule {

    interface LightItemClickListener {
        fun onClick(
            view: View,
            position: Int,
            item: Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>,
            sw: Boolean
        )
    }

    interface ItemEditClickListener {
        fun onEditClick(
            view: View,
            position: Int,
            item: Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>
        )
    }

    private var lightItemClickListener: LightItemClickListener? = null
    private var itemEditClickListener: ItemEditClickListener? = null

    override fun convertPlus(
        binding: HomeAdapterSceneSwitchSwItemBinding,
        item: Pair<DeviceViewRes.FuncViewRes, DeviceViewRes.FuncViewRes?>
    ) {
        binding.swName.text = item.first.funcName
        // Only an exact true counts as on, so a null value shows as off.
        binding.swIndicator.isSelected = item.first.value == true
        binding.swIndicator.setBackgroundResource(resLoad.lightSwitchId)
        // The position is read once at bind time and captured by all three click lambdas below.
        val position: Int = getItemPosition(item)
        binding.llSw.isSelected = item.first.value == true
        val swFuncType = SwFuncIcon.getIconByType(item.first!!.funcImg)
        if (item.first!!.funcImg.isHttpUrl()) {
            binding.ivSw.load(item.first!!.funcImg)
        } else {
            // For example, when value is true the open resource is loaded, otherwise the close
            // one.
            val data = if (item.first!!.value == true) {
                swFuncType.openResId
            } else {
                swFuncType.closeResId
            }
            binding.ivSw.load(
                data
            )
        }
        binding.llSw.onClick {
            // sw is the row's isSelected at tap time, which was set from first.value during
            // binding.
            lightItemClickListener?.onClick(it, position, item, it.isSelected)
        }
        binding.llSw.setOnLongClickListener { view ->
            itemEditClickListener?.onEditClick(view, position, item)
            // Returning true consumes the long press, so no normal click follows it.
            true
        }
        binding.ivEdit.onClickAdmin {
            itemEditClickListener?.onEditClick(it, position, item)
        }
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setLightItemClick(itemClickListener: LightItemClickListener) {
        this.lightItemClickListener = itemClickListener

    }

    fun setOnItemEditClick(listener: ItemEditClickListener) {
        this.itemEditClickListener = listener
    }
}

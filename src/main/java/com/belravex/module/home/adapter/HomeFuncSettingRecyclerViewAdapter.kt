/*
 * Binds one row per function setting, choosing a layout from the entry's code. Entries whose
 * funcCode contains "switch" show a styled switch that is checked when the value is true. All
 * other entries show a text row whose right-hand text comes from the sub item whose wordsValue
 * matches the value. Switch toggles go to checkChangeLister and text-row clicks go to
 * mISelectLisnter. Both are read when the event fires, so they can be set before or after rows are
 * bound.
 */
package com.belravex.module.home.adapter

import android.view.View
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.databinding.HomeAdapterFuncSettingItemBinding
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes

class HomeFuncSettingRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterFuncSettingItemBinding, DeviceViewRes.FuncViewRes>() {

    private var mISelectLisnter: ISelectLisnter<DeviceViewRes.FuncViewRes>? = null


    override fun convertPlus(
        binding: HomeAdapterFuncSettingItemBinding,
        item: DeviceViewRes.FuncViewRes
    ) {
        XLog.d(
            "xuh",
            "${this@HomeFuncSettingRecyclerViewAdapter.javaClass.simpleName} ".plus("HomeCountDownRecyclerViewAdapter convertPlus item:$item")
        )
        binding.stvTv.setLeftString(item.funcName)
        // A null funcCode fails this check, so such entries take the text-row branch.
        if (item.funcCode?.contains("switch") == true) {
            binding.stvSwitch.visible()
            binding.stvTv.gone()
            binding.stvSwitch.getRightSwitch()
                ?.setThumbResource(resLoad.thumDrawableId)
            binding.stvSwitch.getRightSwitch()
                ?.setTrackResource(resLoad.trackCheckedId)

            // Ends any running drawable transition, so a recycled row shows the new thumb and
            // track at once rather than animating from the previous item's state.
            binding.stvSwitch.jumpDrawablesToCurrentState()
            // Comparing against true means a null or non-Boolean value leaves the switch
            // unchecked.
            binding.stvSwitch.setSwitchIsChecked(true == item.value, false)
            // The listener is replaced on every bind, so it always reports the item currently
            // shown in this row.
            binding.stvSwitch.setSwitchCheckedChangeListener { buttonView, isChecked ->
                checkChangeLister?.onCheckedChanged(buttonView, isChecked, item)
            }
        } else {
            binding.stvSwitch.gone()
            binding.stvTv.visible()
            // Matching is done on strings, e.g. value 2 becomes "2" and selects the sub item whose
            // wordsValue is "2". If nothing matches, the right string is not touched here.
            val subItems = item.subItems?.firstOrNull { it.wordsValue == item.value.toString() }
            subItems?.apply { binding.stvTv.setRightString(wordsCn) }


            binding.stvTv.setOnSuperTextViewClickListener {
                // The position is looked up at click time, so it stays correct after items move.
                mISelectLisnter?.onSelect(getItemPosition(item), item)
            }
        }

    }

    fun setOnSelectListener(iSelectLisnter: ISelectLisnter<DeviceViewRes.FuncViewRes>) {
        this.mISelectLisnter = iSelectLisnter
    }

    var checkChangeLister: OnCheckedChangeListener? = null

    fun setCheckChangeListener(listener: OnCheckedChangeListener) {
        this.checkChangeLister = listener
    }


    /**
     * Receives the switch view, its new state and the bound item.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(
            buttonView: View,
            isChecked: Boolean,
            item: DeviceViewRes.FuncViewRes
        )
    }
}

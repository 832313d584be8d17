/*
 * Binds one curtain function row: it shows the function name, and when the row's value is a
 * CurtainParams it also sets the opening percent and marks the open or close button from the
 * current control state. A tap on a button that is already selected reports a stop, and a tap on
 * an unselected one reports open or close, through ControlListener. Dragging the slider updates
 * the label as it moves, and the final rounded value goes to PercentListener. Both listeners come
 * from the setters, and until they are set the `?.` calls drop these events.
 */
package com.belravex.module.home.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.home.databinding.HomeAdapterCurtainItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.onClick
import com.belravex.module.home.view.activity.devices.bean.CurtainParams
import com.belravex.module.home.widget.HSeekBar
import kotlin.math.roundToInt

class CurtainFuncAdapter : BaseVBindingQuickAdapter<HomeAdapterCurtainItemBinding, DeviceViewRes.FuncViewRes>() {
  private var controlListener: ControlListener? = null
  private var percentListener: PercentListener? = null

  override fun convertPlus(binding: HomeAdapterCurtainItemBinding, item: DeviceViewRes.FuncViewRes) {
    binding.xsbPercentSet.setColor(getBaseRes().textColorId, getBaseRes().textColorId)
    binding.tvCurFuncName.text = item.funcName
    // When value is not a CurtainParams, the slider, value text and button states are not set
    // here.
    if (item.value is CurtainParams) {
      val param = item.value as CurtainParams
      // A null percent shows as 0, so the slider sits at 0 and the label ends in 0%.
      val percent = param.percent ?: 0
      binding.xsbPercentSet.setDefaultValue(percent)
      binding.tvCurFuncValue.text = "开合度" + percent + "%"

      // Only "open" or "close" selects a button; any other control value, null included, leaves
      // both unselected with their plain open/close labels.
      binding.ivCurtainOpen.isSelected = param.control == "open"
      binding.ivCurtainClose.isSelected = param.control == "close"

      binding.tvCurtainOpen.text = if (param.control == "open") "暂停" else "打开"
      binding.tvCurtainClose.text = if (param.control == "close") "暂停" else "关闭"
    }

    // Selection is read at tap time, so tapping a selected open button sends onCurtainStop, not
    // onCurtainOpen.
    binding.ivCurtainOpen.onClick {
      if (binding.ivCurtainOpen.isSelected) {
        controlListener?.onCurtainStop(item)
      } else {
        controlListener?.onCurtainOpen(item)
      }
    }

    binding.ivCurtainClose.onClick {
      if (binding.ivCurtainClose.isSelected) {
        controlListener?.onCurtainStop(item)
      } else {
        controlListener?.onCurtainClose(item)
      }
    }

    binding.xsbPercentSet.setOnSeekBarListener(object : HSeekBar.OnSeekBarListener {
      override fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, newValue: Float) {
        XLog.d("xuh", javaClass.simpleName + " CurtainFuncAdapter onValueChanged newValue:" + newValue)
        // The label is built from the Float, so a value of 42 shows as 42.0%.
        seekBar.post {
          binding.tvCurFuncValue.text = "开合度" + newValue + "%"
        }
      }

      // Only the end of a drag reaches the listener, rounded with roundToInt, for example 42.6
      // becomes 43.
      override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
        percentListener?.onPercent(item, endValue.roundToInt())
      }
    })
  }

  /**
   * One listener per kind; a later call replaces the earlier one.
   */
  fun setControlListener(listener: ControlListener) {
    controlListener = listener
  }

  fun setPercentListener(listener: PercentListener) {
    percentListener = listener
  }


  interface ControlListener {
    fun onCurtainOpen(item: DeviceViewRes.FuncViewRes)
    fun onCurtainClose(item: DeviceViewRes.FuncViewRes)
    fun onCurtainStop(item: DeviceViewRes.FuncViewRes)
  }

  interface PercentListener {
    fun onPercent(item: DeviceViewRes.FuncViewRes, percent: Int)
  }

}

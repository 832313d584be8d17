/*
 * Listens to a curtain openness seek bar in a group panel row. While the value moves, it shows the
 * rounded percent in the label. When the drag ends, it animates the bar from xsbPercentSet's
 * selected number to the end value. It then sends the rounded percent to the activity's view model
 * for this item's device and function.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.databinding.HomeAdapterCurtainItemAllBtnBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.getCurtainPercentFunc
import com.belravex.module.home.util.transInt
import com.belravex.module.home.widget.HSeekBar

import kotlin.math.roundToInt

//region ConvertPlus
class CurtainPanelGroupActivityConvertPlusClosure4 internal constructor(
    private val binding: HomeAdapterCurtainItemAllBtnBinding,
    private val that: CurtainPanelGroupActivity,
    private val item: DeviceViewRes.FuncViewRes
) : HSeekBar.OnSeekBarListener {
    override fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, newValue: Float) {
        XLog.d("xuh", "${this.javaClass.simpleName} CurtainFuncAdapter onValueChanged newValue:$newValue")
        // Posting queues the label update on the view's message queue, so it runs on the UI
        // thread.
        binding.tvCurFuncValue.post {
            binding.tvCurFuncValue.text = "开合度${newValue.roundToInt()}%"
        }
    }

    override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
        seekBar.startProgressAnimation(binding.xsbPercentSet.selectedNumber, endValue.transInt())
        // deviceId and funcCode are asserted non-null, so a missing one throws before any command
        // is sent; an end value of 49.6 is sent as 50.
        that.viewModel.controlCurtainPercent(item.deviceId!!, item.funcCode!!.getCurtainPercentFunc(), endValue.roundToInt())
    }
}
//endregion

/*
 * Seek-bar listener for a curtain item: while dragging it relabels the value rounded to a whole
 * percent, and on release it sends the rounded end value as a percent command through the view
 * model.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.databinding.HomeAdapterCurtainItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.getCurtainPercentFunc
import com.belravex.module.home.widget.HSeekBar
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt

class CurtainPanelActivityConvertPlusClosure3(
    private val binding: HomeAdapterCurtainItemBinding,
    private val value: AtomicReference<Int?>,
    private val activity: CurtainPanelActivity,
    private val item: DeviceViewRes.FuncViewRes
) : HSeekBar.OnSeekBarListener {
    override fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, newValue: Float) {
        XLog.d("xuh", "${this::class.java.simpleName} CurtainFuncAdapter onValueChanged newValue:$newValue")
        // Posting queues the text change on the label's message queue, so it runs on the UI
        // thread.
        binding.tvCurFuncValue.post {
            binding.tvCurFuncValue.text = "开合度" + newValue.roundToInt() + "%"
        }
    }

    override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
        // The bar snaps back to the value in the shared reference before the command goes out; a
        // null there makes !! throw.
        seekBar.setDefaultValue(value.get()!!.toFloat())
        activity.viewModel.controlCurtainPercent(
            item.deviceId!!, item.funcCode!!.getCurtainPercentFunc(), endValue.roundToInt()
        )
    }
}

/*
 * Shows a bottom popup with two wheels for picking an hour (00–23) and a minute (00–59), and
 * reports the choice to a TaskTimeHMCall. initView fills the wheels from zero-padded lists that
 * are built lazily, sets the title only when type is 3, and wires the two buttons. Confirm reads
 * each wheel's currentItem as an index into the list that filled it, so each wheel must stay
 * paired with its list.
 */
package com.belravex.module.scene.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.scene.adapter.ArrayWheelAdapter
import com.belravex.module.scene.databinding.SceneLayoutTaskTimeBinding

class TaskTimeHMPopView(context: Context, val type: Int, val isStart: Boolean, var callBack: TaskTimeHMCall) :
    BottomPopupKtxView<SceneLayoutTaskTimeBinding>(context) {
    private val hours by lazy { getHour() }
    private val mins by lazy { getMin() }

    override fun initView() {
        // In this popup the timeMin wheel holds hours and the timeSec wheel holds minutes. The
        // third argument is the unit label handed to the adapter.
        initWheel(binding.timeMin, hours,"时")
        initWheel(binding.timeSec, mins,"分")
        // For any other type, the title keeps whatever text the layout gives it.
        if (type == 3 && isStart) {
            binding.tv.text = "开始时间"
        } else if (type == 3 && !isStart) {
            binding.tv.text = "结束时间"
        }
        binding.timeMin.setTextColorCenter(ContextCompat.getColor(context!! , baseRes.textColorId))
        binding.timeSec.setTextColorCenter(ContextCompat.getColor(context!! , baseRes.textColorId))
        binding.timeCancle.setTextColor(ContextCompat.getColor(context!! , baseRes.textColorId))
        binding.timeEnsure.setTextColor(ContextCompat.getColor(context!! , baseRes.textColorId))

        binding.timeCancle.setOnClickListener {
            dismiss()
        }
        binding.timeEnsure.setOnClickListener {
            // Parsing and then turning the number back into a string drops the padding, so the
            // item "07" is sent as "7".
            val min = hours[binding.timeMin.currentItem].toInt()
            val sec = mins[binding.timeSec.currentItem].toInt()
            callBack?.onChoose(hour = min.toString(), min = sec.toString())
            dismiss()
        }

    }

    /**
     * Gives a wheel a line spacing of 2.0 and a full-width divider, then wraps the list in an
     * ArrayWheelAdapter with the unit label.
     */
    private fun initWheel(w: WheelView, data: List<String>,selectedDes:String) {
        w.setLineSpacingMultiplier(2.0f)
        w.setDividerType(WheelView.DividerType.FILL)
        w.adapter = ArrayWheelAdapter(data,selectedDes) as WheelAdapter<Any>
    }

    private fun getMin() : List<String> {
        val mLis = ArrayList<String>()
        for (i in 0..59) {
            if (i < 10) {
                mLis.add("0" + i.toString())
            }else {
                mLis.add(i.toString())
            }
        }
        return mLis
    }

    private fun  getHour():List<String> {
        val hourLis = ArrayList<String>()
        // Index i holds hour i, so currentItem maps straight to the value. Values below 10 get a
        // leading zero, so 5 becomes "05".
        for (i in 0..23) {
            if (i < 10) {
                hourLis.add("0" + i.toString())
            }else {
                hourLis.add(i.toString())
            }
        }
        return hourLis
    }
}

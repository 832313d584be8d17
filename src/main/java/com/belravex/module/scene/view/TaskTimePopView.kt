/*
 * Shows a bottom popup with two wheels for picking minutes and seconds, each from 00 to 59, and
 * passes the choice to a TaskTimeCall as strings. The lists are built lazily when initView first
 * uses them. Confirm looks up each wheel's currentItem in the list that filled it, sends the
 * values without padding and dismisses the popup, while cancel only dismisses.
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

class TaskTimePopView(context: Context, var callBack: TaskTimeCall): BottomPopupKtxView<SceneLayoutTaskTimeBinding>(context) {
    private val mins by lazy { getMin() }
    private val seconds by lazy { getSecond() }

    override fun initView() {
       // Here timeMin holds minutes and timeSec holds seconds, so the wheel ids match what they
       // show. The hour-minute popup uses the same layout differently.
       initWheel(binding.timeMin, mins,"分")
       initWheel(binding.timeSec, seconds,"秒")

        binding.timeCancle.setTextColor(ContextCompat.getColor(context!! , baseRes.textColorId))
        binding.timeEnsure.setTextColor(ContextCompat.getColor(context!! , baseRes.textColorId))
        binding.timeMin.setTextColorCenter(ContextCompat.getColor(context!! , baseRes.textColorId))
        binding.timeSec.setTextColorCenter(ContextCompat.getColor(context!! , baseRes.textColorId))

        binding.timeCancle.setOnClickListener {

            dismiss()
        }
        binding.timeEnsure.setOnClickListener {
            // For example, the item "09" parses to 9 and is reported as "9".
            val min = mins[binding.timeMin.currentItem].toInt()
            val sec = seconds[binding.timeSec.currentItem].toInt()
            callBack?.onChoose(min = min.toString(), second = sec.toString())
            dismiss()
        }

    }

    private fun initWheel(w: WheelView, data: List<String>,selectedDes:String) {
        w.setLineSpacingMultiplier(2.0f)
        w.setDividerType(WheelView.DividerType.FILL)
        w.adapter = ArrayWheelAdapter(data,selectedDes) as WheelAdapter<Any>
    }

    /**
     * Builds 60 entries where each index equals its value, with a leading zero below 10, so 3
     * becomes "03".
     */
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

    /**
     * Returns the same 60 padded entries as getMin; this list backs the seconds wheel.
     */
    private fun  getSecond():List<String> {
        val hourLis = ArrayList<String>()
        for (i in 0..59) {
            if (i < 10) {
                hourLis.add("0" + i.toString())
            }else {
                hourLis.add(i.toString())
            }
        }
        return hourLis
    }
}

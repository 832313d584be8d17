/*
 * Bottom popup for picking an hour, minute and second on three wheels. Each wheel is fed a
 * zero-padded string list that is built lazily on first use, and initView styles the wheels and
 * buttons and wires up their clicks. Confirming reads each wheel's current index back into the
 * lists, strips the padding, hands the three values to the callback and then dismisses. Cancelling
 * only dismisses.
 */
package com.belravex.module.scene.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.scene.adapter.ArrayWheelAdapter
import com.belravex.module.scene.databinding.SceneLayoutChooseTimeHmsBinding

/**
 * 说明：选择时分秒
 *
 */
class ChooseTimeHMSPopView(
    context: Context,
    private val title: String,
    var callBack: ChooseTimeHMSPopViewCall,
) : BottomPopupKtxView<SceneLayoutChooseTimeHmsBinding>(context) {

    /**
     * Holds 24 entries, "00" to "23". A wheel's currentItem indexes straight into this list, so
     * the list must be the same one the adapter shows.
     */
    private val hours by lazy {
        getHour()
    }
    private val mins by lazy {
        getMin()
    }
    /**
     * Holds the same 60 entries, "00" to "59", as mins, built as a separate list.
     */
    private val secs by lazy {
        getMin()
    }

    override fun initView() {

        // Each wheel gets its list plus a unit label for ArrayWheelAdapter.
        binding.timeHour.initWheel(hours, "时")
        binding.timeMin.initWheel(mins, "分")
        binding.timeSec.initWheel(secs, "秒")

        binding.tv.text = title //选择时间等

        binding.timeHour.setTextColorCenter(
            ContextCompat.getColor(
                context!!,
                baseRes.textColorId
            )
        )
        binding.timeMin.setTextColorCenter(
            ContextCompat.getColor(
                context!!,
                baseRes.textColorId
            )
        )
        binding.timeSec.setTextColorCenter(
            ContextCompat.getColor(
                context!!,
                baseRes.textColorId
            )
        )
        binding.timeCancle.setTextColor(ContextCompat.getColor(context!!, baseRes.textColorId))
        binding.timeEnsure.setTextColor(ContextCompat.getColor(context!!, baseRes.textColorId))

        binding.timeCancle.setOnClickListener {
            dismiss()
        }
        binding.timeEnsure.setOnClickListener {
            // currentItem is a position in that wheel's list, so position 7 on the hour wheel
            // gives "07".
            val hour = hours[binding.timeHour.currentItem]
            val min = mins[binding.timeMin.currentItem]
            val sec = mins[binding.timeSec.currentItem]

            // parseInt followed by toString drops the padding: "07" becomes "7" and "00" becomes
            // "0".
            callBack.onChoose(
                Integer.parseInt(hour).toString(),
                Integer.parseInt(min).toString(),
                Integer.parseInt(sec).toString()
            )//去除无意义的0
            dismiss()

        }
    }

    /**
     * Sets doubled line spacing and full-width dividers, then installs an adapter over data. data
     * must be the same list that the confirm handler later indexes.
     */
    private fun WheelView.initWheel(data: MutableList<String>, des: String) {
        this.run {
            setLineSpacingMultiplier(2f)
            setDividerType(WheelView.DividerType.FILL)
            adapter = ArrayWheelAdapter(data, des)
        }
    }

    /**
     * Builds "00" to "59". Values below 10 get a leading zero, so every entry has two digits.
     */
    private fun getMin(): MutableList<String> {
        val list = ArrayList<String>()
        for (i in 0..59) {
            if (i < 10) {
                list.add("0$i")
            } else {
                list.add("$i")
            }

        }
        return list
    }

    /**
     * Uses the same padding rule as getMin, over 0 to 23.
     */
    private fun getHour(): MutableList<String> {
        val list = ArrayList<String>()
        for (i in 0..23) {
            if (i < 10) {
                list.add("0$i")
            } else {
                list.add("$i")
            }

        }
        return list
    }


}

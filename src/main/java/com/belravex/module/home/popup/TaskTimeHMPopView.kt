package com.belravex.module.home.popup

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.adapter.ArrayWheelAdapter
import com.belravex.module.home.databinding.HomeLayoutTaskTimeBinding

/**
 * Bottom popup with an hour wheel and a minute wheel; max is a limit in seconds, and the chosen
 * time goes back through callBack.onChoose.
 */
class TaskTimeHMPopView(
    context: Context,
    val type: Int,
    private val isStart:Boolean,
    private val max: Int = Int.MAX_VALUE,
    private val pairTime: Pair<String, String>? = null,
   var
   callBack: TaskTimeHMCall,
) : BottomPopupKtxView<HomeLayoutTaskTimeBinding>(context) {
    /**
     * Lazy so the list is first built inside initView, after maxHour has been set from max;
     * reading it earlier would always give 0..23.
     */
    private val hours: List<String> by lazy {
        getHour()
    }
    private lateinit var mins: List<String>
    private var maxHour = 23
    private var maxMinute = 59
    override fun initView() {
        // Example: max = 5400 gives maxHour 1 and, below, maxMinute 5400 % 3600 / 60 = 30, so
        // 01:30 is the latest pick.
        maxHour = if (max == Int.MAX_VALUE) {
            23
        } else {
            (max / 3600).coerceAtMost(maxHour)
        }
        maxMinute = if (max == Int.MAX_VALUE) {
            59
        } else {
            (max % 3600 / 60).coerceAtMost(maxMinute)
        }
        // The hour wheel does not wrap around, while the minute wheel uses the cyclic default.
        initWheel(binding.timeHour, hours, "时", false)
        mins = getMin()
        initWheel(binding.timeMin, mins, "分")
        // The minute list is rebuilt for the preset hour before the minute is looked up, because
        // the last hour may offer fewer minutes; strings not found fall back to index 0.
        pairTime?.let {
            val indexOf = hours.indexOf(it.first)
            mins = getMin(if (indexOf < 0) 0 else indexOf)
            initWheel(binding.timeMin, mins, "分")
            val indexOf1 = mins.indexOf(it.second)
            binding.timeHour.currentItem = if (indexOf < 0) 0 else indexOf
            binding.timeMin.currentItem = if (indexOf1 < 0) 0 else indexOf1
        }

        // Each hour change rebuilds the minute wheel, which also resets the selected minute to 00.
        binding.timeHour.setOnItemSelectedListener {
            mins = getMin(it)
            initWheel(binding.timeMin, mins, "分")
        }
        when{
            // Any other type leaves the title text as the layout sets it.
            type==1->binding.tv.text="请选择时间"
            type==3&&isStart->binding.tv.text="开始时间"
            type==3&&!isStart->binding.tv.text="结束时间"

        }

        binding.timeHour.setTextColorCenter(ContextCompat.getColor(context, getBaseRes().textColorId))
        binding.timeMin.setTextColorCenter(ContextCompat.getColor(context, getBaseRes().textColorId))
        binding.timeCancle.setTextColor(ContextCompat.getColor(context, getBaseRes().textColorId))
        binding.timeEnsure.setTextColor(ContextCompat.getColor(context, getBaseRes().textColorId))
        binding.timeCancle.setOnClickListener {
            dismiss()
        }
        binding.timeEnsure.setOnClickListener {
            // toInt drops the zero padding, so "05" is passed on as "5".
            val hour = hours[binding.timeHour.currentItem].toInt()
            val min = mins[binding.timeMin.currentItem].toInt()
            callBack.onChoose(hour.toString(), min.toString())
            dismiss()
        }
    }

    /**
     * Replaces the adapter and always resets the selection to the first item.
     */
    private fun initWheel(w: WheelView, data: List<String>, selectedDes: String, isLoop: Boolean = true) {
        w.setLineSpacingMultiplier(2.0f)
        w.dividerType = WheelView.DividerType.FILL
        w.isCyclic = isLoop
        w.typeface = Typeface.createFromAsset(context.assets, getBaseRes().getFontString())
        w.adapter = ArrayWheelAdapter(data, selectedDes)
        w.currentItem = 0
    }

    // Only the last selectable hour is limited to maxMinute
    private fun getMin(hourIndex: Int = 0): List<String> {
        val mins = mutableListOf<String>()
        // hourIndex can be compared with maxHour because the hour list starts at 0, so each index
        // equals its hour.
        val max = if (hourIndex == maxHour) {
            maxMinute
        } else {
            59
        }
        // Values below 10 get a leading zero, so every entry has two digits.
        for (i in 0..max) {
            if (i < 10) {
                mins.add("0$i")
            } else {
                mins.add("$i")
            }
        }
        return mins
    }

    private fun getHour(): List<String> {
        val hours = mutableListOf<String>()

        for (i in 0..maxHour) {
            if (i < 10) {
                hours.add("0$i")
            } else {
                hours.add("$i")
            }
        }
        return hours
    }
}

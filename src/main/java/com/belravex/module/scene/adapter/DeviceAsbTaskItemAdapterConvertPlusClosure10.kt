/*
 * Checks a typed interval start value against the slider's bounds, converts it to slider steps and
 * saves it in valueStart. It then rebuilds item.selectedValue and moves the range slider to the
 * new start. The step size, the bounds, both interval ends and the judge name are AtomicReferences
 * that this watcher shares with the code that builds it.
 */
package com.belravex.module.scene.adapter

import android.text.Editable
import android.text.TextWatcher
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.databinding.SceneItemDeviceTaskAsbBinding
import com.belravex.module.scene.net.bean.FuncViewRes
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicReference

class DeviceAsbTaskItemAdapterConvertPlusClosure10(
    private val stepC: AtomicReference<BigDecimal?>,
    private val min: AtomicReference<Int?>,
    private val max: AtomicReference<Int?>,
    private val valueStart: AtomicReference<Int?>,
    private val item: FuncViewRes,
    private val jugeName: AtomicReference<String?>,
    private val binding: SceneItemDeviceTaskAsbBinding,
    private val valueEnd: AtomicReference<Int?>,
    private val rangeListener: DeviceAsbTaskItemAdapterConvertPlusRangeListenerClosure
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        XLog.d("DeviceAsbTaskItemAdapter", "Editable:$p0")
        // Parsing waits while the text ends in a minus sign, such as a lone "-" typed before any
        // digits.
        if (p0.toString().endsWith("-")) {
            return
        }
        // The value is divided by stepC at scale 4 and then truncated to Int before comparing it
        // with min and max. For example, "2.5" with a step of 0.5 gives 5. Both branches return
        // the same text, so a value out of range only shows a toast. Empty text takes the else
        // branch through the short-circuit.
        val result = if (p0.toString().isNotEmpty() && BigDecimal(p0.toString()).divide(
                stepC.get(),
                4
            ).toInt() >= min.get()!!
            && BigDecimal(p0.toString()).divide(stepC.get(), 4).toInt() <= max.get()!!
        ) {
            p0.toString()
        } else {
            toast("数值不在范围内，需要重新输入")
            p0.toString()
        }
        // A parse failure, such as empty or non-numeric text or a null step, is swallowed here,
        // and valueStart and selectedValue stay as they were.
        try {
            val process = BigDecimal(result).divide(stepC.get(), 4).toInt()
            XLog.d("TaskValuePopView", "afterTextChanged:${result}--process:${process}")
            valueStart.set(process)
            // An empty judge name falls back to the fixed default prefix.
            val judgeName1 = if (jugeName.get()!!.isEmpty()) {
                "等于"
            } else {
                jugeName.get()
            }
            item.selectedValue =
                "${judgeName1}${process},${binding.intervalValueEnd.text}"
            // The listener is detached so that setStartingMinMax does not call rangeListener,
            // which writes values back into the interval text fields.
            binding.intervalValueSeek.setOnRangeSliderListener(null)
            binding.intervalValueSeek.setStartingMinMax(valueStart.get()!!, valueEnd.get()!!)
            binding.intervalValueSeek.setOnRangeSliderListener(rangeListener)
        } catch (e: Exception) {
        }
    }

}

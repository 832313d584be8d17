/*
 * Shows a bottom popup with a value wheel, plus a comparison wheel for types 2 and 3, and reports
 * the choice through the callback when the confirm button is tapped. The title, judgeData and data
 * getters rebuild their lists from funViewRes and judge on every access. initView fills the wheels
 * from these lists. On confirm, each wheel's current index is read back into the same list, and
 * then the popup dismisses itself.
 */
package com.belravex.module.scene.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.scene.adapter.ArrayWheelAdapter
import com.belravex.module.scene.databinding.SceneLayoutTaskWheelBinding
import com.belravex.module.scene.net.bean.FuncSubWords
import com.belravex.module.scene.net.bean.FuncViewRes
import java.math.BigDecimal
import java.math.MathContext

//属性选择器
class TaskWheelPopView(
    context: Context,
    val funViewRes: FuncViewRes,
    val type: Int,
    var callBack: TaskWheelCallback? = null,
) : BottomPopupKtxView<SceneLayoutTaskWheelBinding>(context) {

    /**
     * Maps each comparison label to the operator symbol sent to the callback. HashMap key order is
     * not guaranteed, but the wheel and the confirm handler both read the keys of this one
     * unmodified map, so an index gives the same label in both.
     */
    private val judge: HashMap<String, String> by lazy {
        hashMapOf("大于" to ">", "等于" to "==", "小于" to "<")
    }

    override fun initView() {
        binding.chooseTitle.text = title
        // Only types 2 and 3 show and fill the comparison wheel; other types never read it.
        binding.taskJudge.setVisible(type == 2 || type == 3)
        if (type == 2 || type == 3) {
            initWheel(binding.taskJudge, judgeData, "")
        }

        initWheel(binding.taskWheel, data, funViewRes.valueInfo.unit)

        binding.ensure.setTextColor(ContextCompat.getColor(context!!, baseRes.textColorId))
        binding.taskJudge.setTextColorCenter(
            ContextCompat.getColor(
                context!!,
                baseRes.textColorId
            )
        )
        binding.taskWheel.setTextColorCenter(
            ContextCompat.getColor(
                context!!,
                baseRes.textColorId
            )
        )

        binding.ensure.setOnClickListener {
            if (type == 2 || type == 3) {
                // Sends the chosen value once bare and once with the unit appended, then the
                // operator symbol for the chosen label and the label itself.
                callBack?.onChoose(
                    funViewRes.funcCode,
                    funViewRes.funcName,
                    data[binding.taskWheel.currentItem],
                    data[binding.taskWheel.currentItem] + funViewRes.valueInfo.unit,
                    judge[judge.keys.toMutableList()[binding.taskJudge.currentItem]] ?: "AND",
                    judge.keys.toMutableList()[binding.taskJudge.currentItem]
                )
            } else {
                // Without a comparison wheel, the operator is fixed to AND and the label is empty.
                callBack?.onChoose(
                    funViewRes.funcCode,
                    funViewRes.funcName,
                    data[binding.taskWheel.currentItem],
                    data[binding.taskWheel.currentItem] + funViewRes.valueInfo.unit,
                    "AND", ""
                )
            }
            dismiss()
        }
    }

    private val title: String
        get() {
            // Reads the first sub item, so subItems must not be empty. A null or empty Chinese
            // name falls back to the code.
            val title = funViewRes.subItems[0].wordsCn
            return if (title.isNullOrEmpty()) {
                funViewRes.subItems[0].wordsCode
            } else title
        }

    private val judgeData: List<String>
        get() {
            val jusgeData = mutableListOf<String>()
            jusgeData.addAll(judge.keys)
            return jusgeData
        }

    private val data: List<String>
        get() {
            val data = mutableListOf<String>()
            // min, max and step are each divided by scale, so scale must be nonzero or the divide
            // throws. For example, a step of 5 with scale 100 becomes 0.05.
            var min =
                BigDecimal(funViewRes.valueInfo.min.toFloat().toString()).divide(
                    BigDecimal.valueOf(
                        funViewRes.valueInfo.scale.toLong()
                    ), MathContext.DECIMAL64
                )
            val max =
                BigDecimal(funViewRes.valueInfo.max.toFloat().toString()).divide(
                    BigDecimal.valueOf(
                        funViewRes.valueInfo.scale.toLong()
                    ), MathContext.DECIMAL64
                )
            var step =
                BigDecimal(funViewRes.valueInfo.step.toFloat().toString()).divide(
                    BigDecimal.valueOf(
                        funViewRes.valueInfo.scale.toLong()
                    ), MathContext.DECIMAL64
                )
            //步长小于0.1时按1处理
            if (step.toFloat() < 0.1) step = BigDecimal.valueOf(1)
            // A scaled step under 0.1 becomes 1, which also keeps a zero or negative step from
            // looping forever. Values start at min and grow by step while below max: min 0, max 1
            // and step 0.3 give 0, 0.3, 0.6 and 0.9.
            while (min < max) {
                val min1 = min.toString()
                // Drops every trailing '0' character, then the next loop drops trailing '.'
                // characters, so 2.50 becomes 2.5 and 3.0 becomes 3.
                val minLength = run {
                    for (i in (min1.length - 1) downTo 0) {
                        if (min1[i] != '0') {
                            return@run min1.substring(0, i + 1)
                        }
                    }
                    ""
                }
                val minLength1 = run {
                    for (i in (minLength.length - 1) downTo 0) {
                        if (minLength[i] != '.') {
                            return@run minLength.substring(0, i + 1)
                        }
                    }
                    ""
                }
                data.add(minLength1)
                min = min.add(step)
            }
            // max is always appended last, even when it is off the step grid, so the example above
            // ends with 1. If min is not below max, the list holds only max.
            val max1 = max.toString()
            val maxLength = run {
                for (i in (max1.length - 1) downTo 0) {
                    if (max1[i] != '0') {
                        return@run max1.substring(0, i + 1)
                    }
                }
                ""
            }
            val maxLength1 = run {
                for (i in (maxLength.length - 1) downTo 0) {
                    if (maxLength[i] != '.') {
                        return@run maxLength.substring(0, i + 1)
                    }
                }
                ""
            }
            data.add(maxLength1)
            return data
        }

    /**
     * Uses double line spacing, no wrap-around and full-width dividers, and binds the list and
     * selectedDes to an ArrayWheelAdapter.
     */
    private fun initWheel(w: WheelView, data: List<String>, selectedDes: String?) {
        w.setLineSpacingMultiplier(2f)
        w.setCyclic(false)
        w.setDividerType(WheelView.DividerType.FILL)
        w.adapter = ArrayWheelAdapter(data, selectedDes)
    }

}

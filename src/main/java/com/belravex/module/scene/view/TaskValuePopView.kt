/*
 * Pops up from the bottom to pick a value for a numeric function. Slider position p stands for
 * (min + p × step) / scale. Dragging writes that value into the edit box. Types 2 and 3 count as
 * conditions and show greater/equal/less buttons, with equal checked by default; other types
 * always pass equal with an empty judge name. On confirm the box is parsed and checked against the
 * slider's end values. callBack then gets code, name, value, value plus unit, judge symbol and
 * judge name, and the pop-up closes.
 */
package com.belravex.module.scene.view

import android.content.Context
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.scene.JugeType
import com.belravex.module.scene.databinding.SceneLayoutTaskValueBinding
import com.belravex.module.scene.manager.resLoad
import com.belravex.module.scene.net.bean.FuncViewRes
import java.math.BigDecimal
import java.math.MathContext

/**
 * 数值型功能取值：滑块与输入框联动，条件（type 2/3）时可选大于/等于/小于
 */
class TaskValuePopView(
    context: Context,
    val funViewRes: FuncViewRes,
    val type: Int,
    var callBack: TaskValueCall? = null,
) : BottomPopupKtxView<SceneLayoutTaskValueBinding>(context) {

    private val info get() = funViewRes.valueInfo
    /**
     * Clamped to at least 1, so a zero or negative scale never divides by zero. With scale 10, a
     * raw value of 255 becomes 25.5.
     */
    private val scale get() = BigDecimal.valueOf(info.scale.coerceAtLeast(1).toLong())
    /**
     * Clamped to at least 1 because the slider max divides by it, and a step of 0 would throw.
     */
    private val step get() = info.step.coerceAtLeast(1)

    /** 滑块位置对应的实际值 */
    private fun valueOf(progress: Int): BigDecimal =
        BigDecimal.valueOf((info.min + progress * step).toLong()).divide(scale, MathContext.DECIMAL64).stripTrailingZeros()

    override fun initView() {
        val isCondition = type == 2 || type == 3
        binding.valueTitle.text = funViewRes.funcName
        binding.valueRg.setVisible(isCondition)
        binding.valueRb1.text = JugeType.GREATER.cName
        binding.valueRb2.text = JugeType.EQUAL.cName
        binding.valueRb3.text = JugeType.LESS.cName
        listOf(binding.valueRb1, binding.valueRb2, binding.valueRb3).forEach { it.setBackgroundResource(resLoad.valueRadioBtnId) }
        binding.valueRb2.isChecked = true
        binding.valueEdit.setBackgroundResource(resLoad.valueEditBgId)
        binding.valueSeek.progressDrawable = ContextCompat.getDrawable(context, resLoad.valueProgressDrawableId)
        binding.valueEditUnit.text = info.unit
        // Integer division drops a partial last step. With min 160, max 300 and step 50 the slider
        // max is 2, so the highest value is 260 / scale, not 300 / scale.
        binding.valueSeek.max = (info.max - info.min) / step
        binding.valueSeekStart.text = valueOf(0).toPlainString() + info.unit
        binding.valueSeekEnd.text = valueOf(binding.valueSeek.max).toPlainString() + info.unit
        // The box starts at the minimum, which matches the slider's starting progress of 0.
        binding.valueEdit.setText(valueOf(0).toPlainString())
        binding.valueSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user write the box. Typing in the box does not move the
                // slider.
                if (fromUser) binding.valueEdit.setText(valueOf(progress).toPlainString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.ensure.setTextColor(ContextCompat.getColor(context, baseRes.textColorId))
        binding.cancle.setOnClickListener { dismiss() }
        binding.ensure.setOnClickListener {
            val input = binding.valueEdit.text.toString().toBigDecimalOrNull()
            // Null covers empty or non-numeric text. The bounds are the slider ends, so in the
            // 160..300 example with scale 10, typing 28 is rejected. A value between steps, such
            // as 16.3, passes because only the range is checked.
            if (input == null || input < valueOf(0) || input > valueOf(binding.valueSeek.max)) {
                toast("数值不在范围内，需要重新输入")
                return@setOnClickListener
            }
            val judge = when {
                // A type that is not a condition always uses equal, whatever button is checked.
                !isCondition -> JugeType.EQUAL
                binding.valueRb1.isChecked -> JugeType.GREATER
                binding.valueRb3.isChecked -> JugeType.LESS
                else -> JugeType.EQUAL
            }
            // Strips trailing zeros and writes plain digits, so "20.0" becomes "20" rather than
            // "2E+1", and "25.50" becomes "25.5".
            val value = input.stripTrailingZeros().toPlainString()
            callBack?.onChoose(
                funViewRes.funcCode, funViewRes.funcName, value, value + info.unit,
                judge.symbol, if (isCondition) judge.cName else ""
            )
            dismiss()
        }
    }
}

/*
 * Binds each function row in a scene condition list. A checkbox shows or hides the row's editor,
 * and unchecking it clears item.selectedValue. The row is then drawn as a grid of choices when
 * valueInfo is null, or as a numeric editor otherwise. Numeric state lives in AtomicReference
 * holders shared by the seek bar, the range slider, the text watchers and the click handler.
 * Choosing an option or a comparison writes selectedValue and calls notifyItemChanged, so the row
 * is rebound and re-parsed from the new value.
 */
package com.belravex.module.scene.adapter

import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.scene.JugeType
import com.belravex.module.scene.databinding.SceneItemDeviceTaskAsbBinding
import com.belravex.module.scene.extractSeconds
import com.belravex.module.scene.net.bean.FuncViewRes
import com.belravex.module.scene.view.ChooseTimeHMSPopView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.MathContext
import java.util.concurrent.atomic.AtomicReference

/**
 * 人体存在传感器（asb）的条件：枚举功能选一项（“持续”项另选时长），数值功能选判断方式后取一个值或一个区间。
 * 选择结果写在 item.selectedValue：枚举为 wordsValue（持续项后接“N秒”），数值为 判断名称 + 值（区间为 “起,止”）。
 */
class DeviceAsbTaskItemAdapter : BaseVBindingQuickAdapter<SceneItemDeviceTaskAsbBinding, FuncViewRes>() {

    override fun convertPlus(binding: SceneItemDeviceTaskAsbBinding, item: FuncViewRes) {
        val funcPos = getItemPosition(item)
        binding.taskName.text = item.funcName
        binding.tvFuncTitle.text = item.funcName
        // The old listener is removed before isChecked is restored. Otherwise, restoring a
        // recycled row's state could fire the previous binding's listener and null out that row's
        // selection.
        binding.ckTask.setOnCheckedChangeListener(null)
        // Checked exactly when a non-empty selection exists, so an empty string counts as
        // unchecked.
        binding.ckTask.isChecked = !item.selectedValue.isNullOrEmpty()
        binding.llContent.setVisible(binding.ckTask.isChecked)
        binding.ckTask.setOnCheckedChangeListener { _, isChecked ->
            binding.llContent.setVisible(isChecked)
            // Unchecking discards the selection. Re-checking does not restore it, so the row
            // starts over with nothing chosen.
            if (!isChecked) item.selectedValue = null
        }
        binding.rvTaskChoose.layoutManager = GridLayoutManager(context, 3)
        if (item.valueInfo == null) convertEnum(binding, item, funcPos) else convertValue(binding, item, funcPos)
    }

    private fun convertEnum(binding: SceneItemDeviceTaskAsbBinding, item: FuncViewRes, funcPos: Int) {
        binding.llValueContent.setVisible(false)
        // Choices with an empty wordsValue are dropped. Grid positions index into this filtered
        // list, and the click handler below relies on that.
        val subs = item.subItems.filter { it.wordsValue.isNotEmpty() }.toMutableList()
        // Finds the duration choice, if any, whose wordsValue prefixes the stored selection. The
        // duration title and value are shown only when one matches.
        val keep = subs.firstOrNull {
            it.wordsValue.startsWith(JugeType.KEEP.symbol) && item.selectedValue?.startsWith(it.wordsValue) == true
        }
        binding.tvKeepTimeTitle.setVisible(keep != null)
        binding.tvKeepTimeValue.setVisible(keep != null)
        // When extractSeconds yields null, the label shows 0秒. The text is set even while the
        // label is hidden.
        binding.tvKeepTimeValue.text = "${item.selectedValue.extractSeconds() ?: 0}秒"
        val subAdapter = DeviceAsbTaskItemAdapterConvertPlusClosure3(subs, item)
        binding.rvTaskChoose.adapter = subAdapter
        subAdapter.setOnItemClickListener { _, _, position ->
            val selectSub = subs[position]
            // A duration choice opens a time picker instead of writing selectedValue here. What
            // gets stored is left to the callback passed into the popup.
            if (selectSub.wordsValue.startsWith(JugeType.KEEP.symbol)) {
                XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
                    ChooseTimeHMSPopView(
                        context, JugeType.KEEP.cName,
                        DeviceAsbTaskItemAdapterConvertPlusPopClosure5x1(binding, item, selectSub, this, funcPos)
                    )
                ).show()
            } else {
                item.selectedValue = selectSub.wordsValue
                // funcPos was taken from getItemPosition at bind time, so this rebinds the row
                // that was bound when the listener was attached.
                notifyItemChanged(funcPos)
            }
        }
    }

    private fun convertValue(binding: SceneItemDeviceTaskAsbBinding, item: FuncViewRes, funcPos: Int) {
        val info = item.valueInfo
        // Clamped to at least 1 so that the divisions for min and max below can never divide by
        // zero.
        val step = info.step.coerceAtLeast(1)
        // Holds the display value of one slider position, step divided by scale. For example, step
        // 5 with scale 10 gives 0.5, so position 3 is shown as 1.5.
        val stepC = AtomicReference<BigDecimal?>(
            BigDecimal.valueOf(step.toLong()).divide(BigDecimal.valueOf(info.scale.coerceAtLeast(1).toLong()), MathContext.DECIMAL64)
        )
        // Slider positions are min and max divided by step, using integer division. For example,
        // min 0, max 102 and step 5 give positions 0 to 20, and the remainder is dropped.
        val min = AtomicReference<Int?>(info.min / step)
        val max = AtomicReference<Int?>(info.max / step)
        val pairs = JugeType.values().filter { it.isNum }.map { it.cName to it.symbol }.toMutableList()
        // The first comparison whose name prefixes the stored selection wins. With no selection,
        // pair is null and neither value panel is shown.
        val pair = pairs.firstOrNull { item.selectedValue?.startsWith(it.first) == true }
        // An empty name means no comparison is chosen yet, and the seek bar listener then leaves
        // selectedValue untouched.
        val jugeName = AtomicReference<String?>(pair?.first ?: "")
        // Strips the comparison name, splits on commas, and parses each part as a float truncated
        // to an int. For example, a name followed by 12.7,30 yields 12 and 30, and a part that
        // does not parse becomes null.
        val values = item.selectedValue?.substring(pair?.first?.length ?: 0)?.split(",")?.map { it.toFloatOrNull()?.toInt() }
        // Stored numbers are slider positions, not scaled values, because the seek bar writes its
        // progress. Missing parts fall back to the min or max position.
        val value = AtomicReference<Int?>(values?.getOrNull(0) ?: min.get())
        val valueStart = AtomicReference<Int?>(values?.getOrNull(0) ?: min.get())
        val valueEnd = AtomicReference<Int?>(values?.getOrNull(1) ?: max.get())
        // Only the IN and OUT symbols select the two-ended range editor. Any other numeric
        // comparison uses the single-value slider.
        val isInterval = pair?.second == JugeType.IN.symbol || pair?.second == JugeType.OUT.symbol

        binding.llValueContent.setVisible(true)
        binding.llValueFunc.setVisible(pair != null && !isInterval)
        binding.llIntervalFunc.setVisible(isInterval)
        binding.tvIntervalTitle.text = pair?.first
        binding.tvUnit.text = info.unit
        // Range labels scale positions back to display values. For example, max position 20 times
        // 0.5 shows 10 followed by the unit.
        binding.tvMin.text = "${BigDecimal(min.get()!!).multiply(stepC.get()).stripTrailingZeros().toPlainString()}${info.unit}"
        binding.tvMax.text = "${BigDecimal(max.get()!!).multiply(stepC.get()).stripTrailingZeros().toPlainString()}${info.unit}"

        val pairAdapter = DeviceAsbTaskItemAdapterConvertPlusClosure6(pairs, item)
        binding.rvTaskChoose.adapter = pairAdapter
        pairAdapter.setOnItemClickListener(
            DeviceAsbTaskItemAdapterLambda4(AtomicReference(false), item, pairAdapter, value, valueStart, valueEnd, this, funcPos)
        )

        // 单值：滑块与输入框联动
        binding.valueSeek.setOnSeekBarChangeListener(null)
        // The seek bar listener was cleared just above, so setting min, max and progress here
        // cannot overwrite selectedValue from this bind's restore.
        binding.valueSeek.min = min.get()!!
        binding.valueSeek.max = max.get()!!
        binding.valueSeek.progress = value.get()!!
        binding.valueEdit.setText(BigDecimal(value.get()!!).multiply(stepC.get()).stripTrailingZeros().toPlainString())
        binding.valueSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                value.set(progress)
                // Only user drags rewrite the text box, so progress set from code leaves the box
                // as it is.
                if (fromUser) binding.valueEdit.setText(BigDecimal(progress).multiply(stepC.get()).stripTrailingZeros().toPlainString())
                // The stored number is the slider position. For example, position 3 with stepC 0.5
                // is saved as the name followed by 3, while the box shows 1.5.
                if (!jugeName.get().isNullOrEmpty()) item.selectedValue = "${jugeName.get()}$progress"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.valueEdit.addTextChangedListener(DeviceAsbTaskItemAdapterConvertPlusClosure9(stepC, min, max, binding))

        // 区间：双滑块与两个输入框联动
        val rangeListener = DeviceAsbTaskItemAdapterConvertPlusRangeListenerClosure(binding)
        // The range listener is detached while the bounds and starting values are applied, then
        // re-attached afterwards.
        binding.intervalValueSeek.setOnRangeSliderListener(null)
        binding.intervalValueSeek.setMinMax(min.get()!!, max.get()!!)
        // Unlike valueEdit, these boxes start with the raw positions, not scaled values.
        binding.intervalValueStart.setText(valueStart.get().toString())
        binding.intervalValueEnd.setText(valueEnd.get().toString())
        binding.intervalValueSeek.setStartingMinMax(valueStart.get()!!, valueEnd.get()!!)
        binding.intervalValueSeek.setOnRangeSliderListener(rangeListener)
        binding.intervalValueStart.addTextChangedListener(
            DeviceAsbTaskItemAdapterConvertPlusClosure10(stepC, min, max, valueStart, item, jugeName, binding, valueEnd, rangeListener)
        )
        binding.intervalValueEnd.addTextChangedListener(
            DeviceAsbTaskItemAdapterConvertPlusClosure11(stepC, min, max, valueEnd, item, jugeName, binding, valueStart, rangeListener)
        )
    }

    companion object {
        /**
         * 点击判断方式：单值时 selectedValue 为 判断名称 + 值，区间时为 判断名称 + 起,止
         */
        @JvmStatic
        fun handleItemClick(
            changed: AtomicReference<Boolean?>,
            item: FuncViewRes,
            pairAdapter: DeviceAsbTaskItemAdapterConvertPlusClosure6,
            value: AtomicReference<Int?>,
            valueStart: AtomicReference<Int?>,
            valueEnd: AtomicReference<Int?>,
            owner: DeviceAsbTaskItemAdapter,
            funcPos: Int,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Builds the selection from the current holder values. An IN or OUT choice stores
            // start and end, for example the name followed by 2,18, and any other choice stores
            // the single position. The changed flag is set to true.
            val pair = pairAdapter.getItem(position)
            changed.set(true)
            item.selectedValue = if (pair.second == JugeType.IN.symbol || pair.second == JugeType.OUT.symbol) {
                "${pair.first}${valueStart.get()},${valueEnd.get()}"
            } else {
                "${pair.first}${value.get()}"
            }
            // Rebinding re-parses the new selectedValue, which switches the row to the matching
            // single-value or range panel.
            owner.notifyItemChanged(funcPos)
        }
    }
}

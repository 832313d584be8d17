/*
 * Mirrors the range slider's moving ends into the interval start and end text fields as plain
 * integers.
 */
package com.belravex.module.scene.adapter

import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.databinding.SceneItemDeviceTaskAsbBinding
import com.xuexiang.xui.widget.picker.XRangeSlider

class DeviceAsbTaskItemAdapterConvertPlusRangeListenerClosure(private val binding: SceneItemDeviceTaskAsbBinding) :
    XRangeSlider.OnRangeSliderListener {
    /**
     * Writing the text here may trigger any TextWatcher on these fields.
     */
    override fun onMaxChanged(slider: XRangeSlider?, maxValue: Int) {
        XLog.d("DeviceAsbTaskItemAdapter", "onMaxChanged:$maxValue")
        binding.intervalValueEnd.setText(
            maxValue.toString())
    }

    override fun onMinChanged(slider: XRangeSlider?, minValue: Int) {
        XLog.d("DeviceAsbTaskItemAdapter", "onMinChanged:$minValue")
        binding.intervalValueStart.setText(
            minValue.toString())
    }

}

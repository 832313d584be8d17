/*
 * Handles a picked hour, minute and second by converting them to total seconds. It then shows the
 * total, stores it with the chosen sub-word prefix in selectedValue, and asks the owning adapter
 * to rebind that row.
 */
package com.belravex.module.scene.adapter

import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.databinding.SceneItemDeviceTaskAsbBinding
import com.belravex.module.scene.net.bean.FuncSubWords
import com.belravex.module.scene.net.bean.FuncViewRes
import com.belravex.module.scene.view.ChooseTimeHMSPopViewCall

class DeviceAsbTaskItemAdapterConvertPlusPopClosure5x1(
    private val binding: SceneItemDeviceTaskAsbBinding,
    private val item: FuncViewRes,
    private val selectSub: FuncSubWords,
    private val owner: DeviceAsbTaskItemAdapter,
    private val funcPos: Int
) :
    ChooseTimeHMSPopViewCall {
    override fun onChoose(hour: String, min: String, sec: String) {
        XLog.d("xuh", "onChoose hour:$hour min:$min sec:$sec")
        // 1 h, 2 min and 3 s give 3723. Non-numeric input makes toInt throw.
        val value =
            ((hour.toInt() * 3600) + (min.toInt() * 60) + (sec.toInt()))
        binding.tvKeepTimeValue.text =
            "${value}秒"
        item.selectedValue =
            "${selectSub.wordsValue}${value}秒"
        // A rebind at funcPos lets the row redraw from the new selectedValue.
        owner.notifyItemChanged(funcPos)
    }

}

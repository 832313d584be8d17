/*
 * Shows each task's function name and its saved selection.
 */
package com.belravex.module.scene.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.scene.databinding.SceneItemDeviceTaskBinding
import com.belravex.module.scene.net.bean.FuncViewRes

class DeviceTaskItemAdapter :
    BaseVBindingQuickAdapter<SceneItemDeviceTaskBinding, FuncViewRes>() {
    override fun convertPlus(binding: SceneItemDeviceTaskBinding, item: FuncViewRes) {
        binding.taskName.text =
            item.funcName
        // A null selection shows as empty text.
        binding.taskStatus.text = item.selectedValue ?: ""
    }

}

/*
 * Renders a device key-value entry as one text line.
 */
package com.belravex.module.scene.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.scene.databinding.SceneItemDevicekvViewBinding
import com.belravex.module.scene.net.bean.DeviceKV

class DeviceKVItemAdapter :
    BaseVBindingQuickAdapter<SceneItemDevicekvViewBinding, DeviceKV>() {
    override fun convertPlus(binding: SceneItemDevicekvViewBinding, item: DeviceKV) {
        // Without a key, only valueName is shown. Otherwise keyName, judgeName and valueName are
        // joined, with ":" replacing an empty judgeName. For example, "Temp", "" and "25" give
        // "Temp:25".
        if (item.key.isNullOrEmpty()) {
            binding.deviceItemInfo.text =
                item.valueName
        } else {
            binding.deviceItemInfo.text =
                "${item.keyName}${item.judgeName?.ifEmpty { ":" }}${item.valueName}"
        }
    }

}

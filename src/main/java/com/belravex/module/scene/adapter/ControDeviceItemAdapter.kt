/*
 * Binds rows of a device list, showing each device's image, name, selection state and offline
 * marker. Checkbox changes and row taps go to a ControlChooseCallback registered through
 * setControlChooseCallback. A tap on an offline device shows a toast instead of reaching the
 * callback.
 */
package com.belravex.module.scene.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.scene.adapter.bean.ControlDeviceItem
import com.belravex.module.scene.databinding.SceneItemControlDeviceBinding

class ControDeviceItemAdapter(val type: Int) :
    BaseVBindingQuickAdapter<SceneItemControlDeviceBinding, ControlDeviceItem>() {
    /**
     * Stays null until setControlChooseCallback runs, so any check changes or taps before then are
     * silently dropped.
     */
    private var callback: ControlChooseCallback? = null

    override fun convertPlus(binding: SceneItemControlDeviceBinding, item: ControlDeviceItem) {
        val itemIcon: ImageView = binding.itemIcon
        // Remote URLs are loaded directly, anything else is mapped to a bundled device icon
        Coil.imageLoader(itemIcon.context).enqueue(
            ImageRequest.Builder(itemIcon.context)
                .data(if (item.devices?.deviceImg?.contains("http") == true) item.devices?.deviceImg else {
                    // Any deviceImg without "http", including a null one, is passed here to be
                    // turned into local icon data.
                    CMData.getDeviceIconData(
                        item.devices?.deviceImg
                    )
                })
                .target(itemIcon)
                .build()
        )
        binding.itemName.text = item.devices.deviceName
        binding.itemDeviceCheck.isChecked = item.isSelected
        binding.itemOffline.setVisible(!item.devices.isOnLine)
        // A new listener is set on every bind, so it always reports the item now shown in this
        // row.
        binding.itemDeviceCheck.setOnCheckedChangeListener { _, isChecked ->
            callback?.onCheck(item, isChecked)

        }
        binding.itemDeviceCheck.setVisible(type != 2)
        binding.itemDeviceCheck.setVisible(false)

        binding.root.setOnClickListener {
            // Offline devices never reach onClick.
            if (item.devices.isOnLine)
                callback?.onClick(item)
            else
                "设备离线，无法添加".toast()
        }
    }

    fun setControlChooseCallback(call: ControlChooseCallback) {
        this.callback = call
    }
}

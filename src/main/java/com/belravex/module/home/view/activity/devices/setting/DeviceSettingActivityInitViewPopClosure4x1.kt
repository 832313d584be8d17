/*
 * Icon chooser callback that loads the picked item's labelValue into ivDeviceIcon with Coil for an
 * immediate preview, then saves the same value as the device image through updateDevice.
 */
package com.belravex.module.home.view.activity.devices.setting

import coil.Coil
import coil.request.ImageRequest
import com.belravex.cosco.common.di.DictionaryRes
import com.belravex.cosco.common.ui.view.ChooseDeviceIconCall

class DeviceSettingActivityInitViewPopClosure4x1 internal constructor(private val activity: DeviceSettingActivity) :
    ChooseDeviceIconCall {
    override fun onChoose(item: DictionaryRes) {
        activity.binding.ivDeviceIcon.apply {
            val ironCall = this
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(item.labelValue)
                    .target(ironCall)
                    .build()
            )
        }
        // The preview is applied before this null check, so the icon changes on screen even when
        // there is no deviceId to save it for.
        activity.deviceId?.let {
            activity.viewModel.updateDevice(it, img = item.labelValue)
        }
    }
}

/*
 * Binds each device to a list row showing its icon and a "name | house" label, with the base
 * adapter calling convertPlus once per item and row binding.
 */
package com.belravex.module.scene.adapter

import android.text.TextUtils
import coil.Coil
import coil.request.ImageRequest
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.scene.databinding.SceneItemNoNetBinding

class NoNetPopAdapter : BaseVBindingQuickAdapter<SceneItemNoNetBinding, DeviceSimpleRes>() {
    override fun convertPlus(binding: SceneItemNoNetBinding, item: DeviceSimpleRes) {
        binding.itemIcon.let { img ->
            ImageRequest.Builder(img.context)
                .data(
                    // URLs load directly, anything else maps to a bundled device icon
                    if (item.deviceImg?.contains("http") == true) item.deviceImg else item.deviceImg?.let {
                        // A null deviceImg skips this lookup, so the request gets null data.
                        CMData.getDeviceIconData(it)
                    }
                )
                .target(img)
                .build().apply {
                    // Enqueue loads asynchronously through Coil's shared loader and writes the
                    // result into the target view.
                    Coil.imageLoader(img.context).enqueue(this)
                }
        }
        // TextUtils.isEmpty treats null and "" alike, so a device named Lamp with no house shows
        // "Lamp | 全屋".
        binding.itemInfo.text =
            item.deviceName + " | " + if (TextUtils.isEmpty(item.houseName)) "全屋" else item.houseName
    }
}

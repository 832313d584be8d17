/*
 * Renders each device summary collected from a flow into a title view and an icon view, with the
 * icon loaded asynchronously through Coil's shared image loader.
 */
package com.belravex.module.scene.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

import kotlinx.coroutines.flow.FlowCollector

internal class SceneKVItemAdapterHandleNoInfoClosure1x3<T>(private val title: TextView, private val icon: ImageView) : FlowCollector<DeviceSimpleRes> {

    override suspend fun emit(res: DeviceSimpleRes) {
        // A null or empty house name falls back to the fixed label, so the title always has both
        // parts.
        val houseName = if (TextUtils.isEmpty(res.houseName)) "全屋" else res.houseName
        title.text = res.deviceName + " | " + houseName
        // Remote images are loaded directly, anything else is resolved to a local device icon
        if (res.deviceImg != null && res.deviceImg!!.contains("http")) {
            // Any deviceImg that contains "http" anywhere counts as remote and is passed to Coil
            // unchanged.
            Coil.imageLoader(icon.context)
                .enqueue(ImageRequest.Builder(icon.context)
                    .data(res.deviceImg)
                    .target(icon)
                    .build())
        } else {
            Coil.imageLoader(icon.context)
                .enqueue(ImageRequest.Builder(icon.context)
                    .data(CMData.getDeviceIconData(res.deviceImg ?: ""))
                    .target(icon)
                    .build())
        }
    }

}

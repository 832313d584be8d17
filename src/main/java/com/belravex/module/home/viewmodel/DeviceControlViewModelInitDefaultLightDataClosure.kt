/*
 * Loads the saved favourite light colours for a device and publishes them to the view model's
 * light colour LiveData. The preferences are read in the calling coroutine, and the result is
 * switched to the main thread for the LiveData update.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.common.constant.LightColorItem
import com.belravex.cosco.common.help.SpHelper
import kotlinx.coroutines.CoroutineScope

internal class DeviceControlViewModelInitDefaultLightDataClosure(
    private val deviceId: String,
    private val model: DeviceControlViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val userInfo = SpHelper.getUserInfo()
        val list = arrayListOf<LightColorItem>()
        // Without stored user info the list stays empty, so observers still receive an empty list.
        if (userInfo != null) {
            // 查询用户最爱灯组信息.
            val userLoveColorList = SpHelper.getLoveLightColor(userInfo.uuid, deviceId)
            list.addAll(userLoveColorList)
        }
        // Setting LiveData.value requires the main thread, so the assignment runs through
        // launchMain instead of directly.
        model.launchMain {
            model.liveLightColorData.value = list
        }
    }
}

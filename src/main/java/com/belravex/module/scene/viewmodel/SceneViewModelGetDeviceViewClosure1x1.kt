/*
 * Error handler for the device-view flow: logs the exception message, which may be null, under the
 * getDeviceView tag and emits nothing to the collector.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.net.bean.DeviceViewRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取设备任务详情失败
 */
internal class SceneViewModelGetDeviceViewClosure1x1 :
    suspend (FlowCollector<BaseCall<DeviceViewRes>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseCall<DeviceViewRes>>, e: Throwable) {
        XLog.e("getDeviceView", e.message)
    }
}

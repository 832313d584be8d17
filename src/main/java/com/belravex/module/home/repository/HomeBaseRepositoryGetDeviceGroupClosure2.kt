/*
 * Fetches the device groups for one device and emits the BaseCall into the flow collector, whether
 * or not the call succeeded.
 */
package com.belravex.module.home.repository

import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

internal class HomeBaseRepositoryGetDeviceGroupClosure2(
    private val isControl: Boolean,
    private val repository: HomeBaseRepository,
    private val deviceId: String
) : suspend (FlowCollector<BaseCall<List<String>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<List<String>>>) {
        // A false isControl calls getDeviceGroupAddable, and a true isControl calls
        // getDeviceGroupControl.
        val baseCall = if (!isControl) {
            repository.mApi.getDeviceGroupAddable(deviceId)
        } else {
            repository.mApi.getDeviceGroupControl(deviceId)
        }
        collector.emit(baseCall)
    }
}

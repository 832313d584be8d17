/*
 * Requests one page of door-lock open records for a device and emits the API's BaseCall into the
 * collector, successful or not.
 */
package com.belravex.module.home.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.DoorOpenRecordRes
import kotlinx.coroutines.flow.FlowCollector

internal class HomeBaseRepositoryGetDoorLockRecordListClosure2(
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: HomeBaseRepository,
    private val deviceId: String
) : suspend (FlowCollector<BaseCall<List<DoorOpenRecordRes>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<List<DoorOpenRecordRes>>>) {
        // Paging goes in the body while deviceId is passed as a separate argument. For example,
        // pageNum 1 with pageSize 20 gives the map {pageNum=1, pageSize=20}.
        val requestBody = ImmutableMap.of(
            "pageNum", pageNum,
            "pageSize", pageSize
        )
        val baseCall = repository.mApi
            .getDoorLockRecordList(deviceId, requestBody)
        collector.emit(baseCall)
    }
}

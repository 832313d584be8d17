/*
 * Logs each emitted room list, tagged with the scope's class name, and passes it on to
 * liveRoomList.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.net.bean.RoomRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that processes room/house data from API.
 * Only non-empty room lists are posted.
 */
internal class DeviceSelectViewModelInitRoomDataClosure1x1(
    private val scope: CoroutineScope,
    private val viewModel: DeviceSelectViewModel,
) : FlowCollector<List<RoomRes>?> {

    override suspend fun emit(value: List<RoomRes>?) {
        XLog.d("dev", "${scope.javaClass.simpleName} viewmodel onRefreshHouseData list: $value")
        value?.let {
            // Null or empty lists are not posted, so observers keep the last non-empty room list
            // they received.
            if (it.isNotEmpty()) viewModel.liveRoomList.postValue(it)
        }
    }
}

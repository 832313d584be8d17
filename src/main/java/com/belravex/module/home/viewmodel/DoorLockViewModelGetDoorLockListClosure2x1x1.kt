/*
 * Failure handler for the door lock list request. It resumes the waiting coroutine with an empty
 * list, so the caller gets no items instead of an exception. A continuation can be resumed only
 * once.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.DoorLockSignRes
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

internal class DoorLockViewModelGetDoorLockListClosure2x1x1(private val coroutine : CancellableContinuation<List<DoorLockSignRes>> ) : suspend (FlowCollector<BaseCall<List<DoorLockSignRes>>>, Throwable) -> Unit {

    // 请求失败时会回调此方法
    override suspend fun invoke(flowCollector: FlowCollector<BaseCall<List<DoorLockSignRes>>>, throwable: Throwable) {
        coroutine.resume(emptyList())
    }
}

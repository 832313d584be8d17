/*
 * Failure handler for the product words request that resumes the waiting coroutine with null. The
 * result collector can also resume with null data, so a null result can mean either failure or no
 * data.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.FuncWordsRes
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

internal class DoorLockViewModelGetProductWordsClosure2x1x1(private val coroutine : CancellableContinuation<List<FuncWordsRes>?>) : suspend (FlowCollector<BaseCall<List<FuncWordsRes>>>, Throwable) -> Unit {

    // 请求失败时会回调此方法
    override suspend fun invoke(flowCollector: FlowCollector<BaseCall<List<FuncWordsRes>>>, throwable: Throwable) {
        coroutine.resume(null)
    }
}

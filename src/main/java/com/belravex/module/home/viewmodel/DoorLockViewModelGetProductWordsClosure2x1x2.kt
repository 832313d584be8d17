/*
 * Collects the product words result and resumes the waiting coroutine with its data.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.FuncWordsRes
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

internal class DoorLockViewModelGetProductWordsClosure2x1x2 (private val coroutine : CancellableContinuation<List<FuncWordsRes>?>) : FlowCollector<BaseCall<List<FuncWordsRes>>> {

    // 收到请求结果时会回调此方法
    override suspend fun emit(call: BaseCall<List<FuncWordsRes>>){
        // Success is not checked here, and the data is passed on as is, which may be null.
        coroutine.resume(call.data)
    }
}

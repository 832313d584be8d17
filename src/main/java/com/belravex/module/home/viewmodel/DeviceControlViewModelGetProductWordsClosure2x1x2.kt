/*
 * Collects the function-words response for a suspended caller and passes back only the response's
 * data.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.FuncWordsRes
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceControlViewModelGetProductWordsClosure2x1x2(
    private val coroutine: CancellableContinuation<List<FuncWordsRes>?>
) :FlowCollector<BaseCall<List<FuncWordsRes>?>> {

    override suspend fun emit(call: BaseCall<List<FuncWordsRes>?>) {
        // Success is not checked. The continuation can be resumed only once, so the flow must emit
        // exactly one value.
        coroutine.resume(call.data)
    }
}

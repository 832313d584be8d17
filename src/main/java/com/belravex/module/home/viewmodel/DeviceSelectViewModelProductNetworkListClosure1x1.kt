/*
 * Error handler shaped like a Flow catch block for the product network list request. It neither
 * emits nor rethrows, so collectors get no value when the request fails.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.ProductNetworkListRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for product network list fetching; errors are ignored.
 */
internal class DeviceSelectViewModelProductNetworkListClosure1x1 : suspend (FlowCollector<BaseCall<List<ProductNetworkListRes?>?>>, Throwable) -> Unit {
    /**
     * Both the collector and the throwable go unused.
     */
    override suspend fun invoke(
        collector: FlowCollector<BaseCall<List<ProductNetworkListRes?>?>>,
        e: Throwable,
    ) {
    }
}

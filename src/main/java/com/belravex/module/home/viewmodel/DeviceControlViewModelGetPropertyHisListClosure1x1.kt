/*
 * Serves as the catch handler for the property history request and swallows the exception. Nothing
 * is emitted or posted after a failure.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.PropertyRes
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceControlViewModelGetPropertyHisListClosure1x1 :
    suspend (FlowCollector<BaseCall<List<PropertyRes>?>>, Throwable) -> Unit {

    /**
     * Observers of the history keep whatever value they held before the failure.
     */
    override suspend operator fun invoke(
        collector: FlowCollector<BaseCall<List<PropertyRes>?>>,
        e: Throwable
    ) {
        // Errors are ignored.
    }
}

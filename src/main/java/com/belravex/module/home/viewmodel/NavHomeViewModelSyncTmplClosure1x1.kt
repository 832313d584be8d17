/*
 * Error handler for the sync-template flow: whatever the exception, it posts an ERROR CallData
 * whose text is the fixed failure word formatted through the home_sync_result resource.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.R
import com.belravex.module.home.util.formatString
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

class NavHomeViewModelSyncTmplClosure1x1(val model:NavHomeViewModel) :
    suspend (FlowCollector<BaseCall<*>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<BaseCall<*>>,
        e: Throwable
    ) {
        // The exception is neither logged nor shown, so every failure yields the same message.
        model.livecallData.postValue(
            CallData(
                CallData.Status.ERROR,
                "失败".formatString(R.string.home_sync_result)
            )
        )
    }
}

/*
 * Collector for the sync-template result that turns each BaseCall into a CallData on
 * model.livecallData: SUCCESS with the success word formatted into home_sync_result, or ERROR with
 * the returned msg.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.R
import com.belravex.module.home.util.formatString
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

class NavHomeViewModelSyncTmplClosure1x2(private val model: NavHomeViewModel) : FlowCollector<BaseCall<*>>{
    override suspend fun emit(value: BaseCall<*>) {
        if (value.isSuccess()){
            model.livecallData.postValue(
                CallData(
                    CallData.Status.SUCCESS, "成功".formatString(R.string.home_sync_result)
                )
            )
        }else {
            // Unlike the catch handler, a failed result shows the returned msg, not the fixed
            // failure text.
            model.livecallData.postValue(CallData(CallData.Status.ERROR, value.msg))
        }
    }
}

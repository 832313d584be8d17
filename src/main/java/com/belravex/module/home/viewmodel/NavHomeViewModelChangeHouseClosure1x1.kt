/*
 * Forwards a house-change result: success runs the supplied block, while failure posts an ERROR
 * CallData to the view model's livecallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新屋宇
 */
internal class NavHomeViewModelChangeHouseClosure1x1(
    private val block: () -> Unit,
    private val model: NavHomeViewModel
) : FlowCollector<BaseCall<Any>> {
    override suspend fun emit(call: BaseCall<Any>) {
        if (call.isSuccess()) {
            block()
        } else {
            // The text is the code, a space, then msg: code 500 with msg "fail" gives "500 fail".
            model.livecallData.postValue(
                CallData(
                    CallData.Status.ERROR, call.code.toString() + " ${call.msg}"
                )
            )
        }
    }
}

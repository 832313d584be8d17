/*
 * Flow catch handler for failures while loading the house list. It logs the exception message
 * under the homelog tag with the model's class name, then posts an ERROR CallData to livecallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.module.home.viewmodel.bean.CallData

import kotlinx.coroutines.flow.FlowCollector

internal class NavHomeViewModelOnRefreshHouseDataClosure1x1(private val model: NavHomeViewModel) :
    suspend (FlowCollector<List<FamilyHouseListRes>>, Throwable) -> Unit {

    override suspend fun invoke(
        familyHouseListFlow: FlowCollector<List<FamilyHouseListRes>>,
        exception: Throwable
    ) {
        XLog.d("homelog", "${model.javaClass.simpleName} onRefreshHouseData catch:${exception.message}")
        // exception.message can be null, and toString() then gives the text "null", so the posted
        // error text is never null.
        model.livecallData.postValue(
            CallData(
                CallData.Status.ERROR,
                exception.message.toString()
            )
        )
    }

}

/*
 * Collects the type-list request result for InfraredViewModel. On success the list goes to
 * liveTypeListData; otherwise the message goes to liveNetErrorRes as an ERROR.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.adapter.infrared.bean.InfraredTypeRes
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

internal class InfraredViewModelGetTypeListClosure1x1(private val viewModel: InfraredViewModel) : FlowCollector<BaseCall<List<InfraredTypeRes>>> {
    override suspend fun emit(it: BaseCall<List<InfraredTypeRes>>) {
        XLog.d("devlog", "${viewModel.javaClass.simpleName} getTypeList it:$it")
        if (it.isSuccess()) {
            // Null data becomes an empty mutable list, so a successful call never posts null to
            // observers.
            viewModel.liveTypeListData.postValue(it.data.orEmpty().toMutableList())
        } else viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.ERROR, it.msg))
    }
}

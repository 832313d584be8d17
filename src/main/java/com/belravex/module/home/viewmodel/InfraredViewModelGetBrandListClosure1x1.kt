/*
 * Collects the brand-list request result for InfraredViewModel. On success the list goes to
 * liveBrandListData; otherwise the message goes to liveNetErrorRes as an ERROR.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.adapter.infrared.bean.InfraredCodeRes
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

internal class InfraredViewModelGetBrandListClosure1x1(private val viewModel: InfraredViewModel) : FlowCollector<BaseCall<List<InfraredCodeRes>>> {
    override suspend fun emit(it: BaseCall<List<InfraredCodeRes>>) {
        XLog.d("devlog", "${viewModel.javaClass.simpleName} getTypeList it:$it")
        if (it.isSuccess()) {
            // Null data is posted as an empty mutable list, so observers get a list on every
            // success.
            viewModel.liveBrandListData.postValue(it.data.orEmpty().toMutableList())
        } else viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.ERROR, it.msg))
    }
}

/*
 * Receives each family-detail response. It forwards the payload to the view model's detailData
 * LiveData only when the response reports success.
 */
package com.belravex.module.family.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.family.net.bean.FamilyDetailRes
import kotlinx.coroutines.flow.FlowCollector

/*
 * 收集 成功后
 * */
internal class FamilyDetailViewModelGetFamilyDetailClosure1x2(private val viewModel: FamilyDetailViewModel) :
    FlowCollector<BaseCall<FamilyDetailRes>> {
    override suspend fun emit(value: BaseCall<FamilyDetailRes>) {
        // Failed responses are dropped silently. postValue lets this run off the main thread.
        if (value.success) viewModel.detailData.postValue(value.data)
    }
}

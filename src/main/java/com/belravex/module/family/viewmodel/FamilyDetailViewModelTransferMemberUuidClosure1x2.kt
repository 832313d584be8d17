/*
 * Forwards the outcome of a member-transfer response to the view model's transferMemberUuidSuccess
 * LiveData.
 */
package com.belravex.module.family.viewmodel

import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyDetailViewModelTransferMemberUuidClosure1x2(private val viewModel: FamilyDetailViewModel) :
    FlowCollector<BaseCall<String>> {
    override suspend fun emit(value: BaseCall<String>) {
        // Posts false on failure as well as true on success, so observers hear about both
        // outcomes.
        viewModel.transferMemberUuidSuccess.postValue(value.isSuccess())
    }
}

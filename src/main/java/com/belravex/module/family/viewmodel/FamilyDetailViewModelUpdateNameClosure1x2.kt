/*
 * Forwards the outcome of a name-update response to updateNameSuccess.
 */
package com.belravex.module.family.viewmodel

import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyDetailViewModelUpdateNameClosure1x2(private val viewModel: FamilyDetailViewModel) :
    FlowCollector<BaseCall<String>> {
    override suspend fun emit(value: BaseCall<String>) {
        // Posts true or false, so observers see failures as well as successes.
        viewModel.updateNameSuccess.postValue(value.isSuccess())
    }
}

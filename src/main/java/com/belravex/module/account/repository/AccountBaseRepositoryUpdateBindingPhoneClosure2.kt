/*
 * Requests a change of the bound phone number: when invoked with a flow collector, it builds a
 * three-entry request map and emits the one result of the API call.
 */
package com.belravex.module.account.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

/**
 * 修改绑定手机号
 */
internal class AccountBaseRepositoryUpdateBindingPhoneClosure2(
    private val bindingPhone: String,
    private val bindingPhoneSign: String,
    private val originalPhoneSign: String,
    private val repository: AccountBaseRepository
) : suspend (FlowCollector<BaseCall<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>) {
        // Guava's ImmutableMap rejects writes, so any put or remove throws
        // UnsupportedOperationException despite the MutableMap type.
        val map: MutableMap<String, String> = ImmutableMap.of(
            "bindingPhone",
            bindingPhone,
            "bindingPhoneSign",
            bindingPhoneSign,
            "originalPhoneSign",
            originalPhoneSign
        )
        // Each invocation emits exactly one value; if the API call throws, nothing is emitted and
        // the exception propagates.
        collector.emit(
            repository.mApi.updateBindingPhone(map)
        )
    }
}

/*
 * Resets a password: when invoked with a flow collector, it sends the phone, new password and sign
 * to the API and emits its single result.
 */
package com.belravex.module.account.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

/**
 * 重置密码
 */
internal class AccountBaseRepositoryUpdateResetPwdClosure2(
    private val phone: String,
    private val newPassword: String,
    private val sign: String,
    private val repository: AccountBaseRepository
) : suspend (FlowCollector<BaseCall<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>) {
        // The new password is sent under the key "password", not "newPassword".
        val map: MutableMap<String, String> = ImmutableMap.of(
            "phone",
            phone, "password", newPassword, "sign", sign
        )
        // An exception from the API call propagates before any emit.
        collector.emit(repository.mApi.updateResetPwd(map))
    }
}

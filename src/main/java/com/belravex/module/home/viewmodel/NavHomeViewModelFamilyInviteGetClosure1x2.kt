/*
 * Passes invite details to the supplied block only when the call succeeded and carries data;
 * failures and empty responses are dropped silently.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.FamilyInviteGetRes
import kotlinx.coroutines.flow.FlowCollector

internal class NavHomeViewModelFamilyInviteGetClosure1x2(
    private val block: (FamilyInviteGetRes) -> Unit
) : FlowCollector<BaseCall<FamilyInviteGetRes>> {
    override suspend fun emit(call: BaseCall<FamilyInviteGetRes>) {
        if (call.success) call.data?.let { block(it) }
    }
}

/*
 * Implements a suspend function type taking a collector of BaseCall<FamilyInviteGetRes> and a
 * Throwable, so it fits the handler parameter of Flow.catch for that element type.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.FamilyInviteGetRes
import kotlinx.coroutines.flow.FlowCollector

internal class NavHomeViewModelFamilyInviteGetClosure1x1 :
    suspend (FlowCollector<BaseCall<FamilyInviteGetRes>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseCall<FamilyInviteGetRes>>,
        e: Throwable
    ) {

    }
}

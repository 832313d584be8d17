/*
 * Hands every family-member-add result, successful or not, straight to the supplied block, leaving
 * all checking to the caller.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

internal class NavHomeViewModelFamilyMemberAddClosure1x2(
    private val block: (BaseCall<Any>) -> Unit
) : FlowCollector<BaseCall<Any>> {
    override suspend fun emit(call: BaseCall<Any>) {
        block(call)
    }
}

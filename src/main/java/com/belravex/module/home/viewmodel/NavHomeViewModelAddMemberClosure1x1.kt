/*
 * Handles an add-member flow failure by logging the exception message under the addMember tag;
 * nothing is emitted to the given collector.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import kotlinx.coroutines.flow.FlowCollector

internal class NavHomeViewModelAddMemberClosure1x1 : suspend (FlowCollector<BaseCall<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>, e: Throwable) {
        XLog.e("addMember", e.message)
    }
}

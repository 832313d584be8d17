/*
 * Handles a failed member-transfer call by logging the throwable's message under the
 * "transferMemberUuid" tag.
 */
package com.belravex.module.family.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyDetailViewModelTransferMemberUuidClosure1x1 :
    suspend (FlowCollector<BaseCall<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>, e: Throwable) {
        // Nothing is emitted, so transferMemberUuidSuccess is not updated when an exception
        // occurs.
        XLog.e("transferMemberUuid", e.message)
    }
}

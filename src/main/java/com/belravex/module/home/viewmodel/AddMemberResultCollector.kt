/*
 * Reacts to an add-member result: a failure toasts the server message and stops, while success
 * toasts a confirmation and reloads the family list for FamilySwitchCollector.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

internal class AddMemberResultCollector(
    private val model: NavHomeViewModel
) : FlowCollector<BaseCall<String>> {
    override suspend fun emit(call: BaseCall<String>) {
        if (!call.success) {
            call.msg.toast()
            return
        }
        "加入家庭成功".toast()
        model.mBaseRepository.getFamilyList()
            .collect(FamilySwitchCollector(call))
    }
}

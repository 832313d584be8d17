/*
 * Handles a member-update response. On success it reports the role value the update was made with;
 * otherwise it shows the server message as a toast.
 */
package com.belravex.module.family.viewmodel

import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

/*
 * 收集 成功后
 * */
internal class FamilyDetailViewModelUpdateMemberClosure1x2(
    private val viewModel: FamilyDetailViewModel,
    private val isAdmin: Int
) : FlowCollector<BaseCall<String>> {
    override suspend fun emit(value: BaseCall<String>) {
        if (value.isSuccess()) {
            // Posts the isAdmin value given at construction rather than a boolean, so observers
            // know which role was applied.
            viewModel.updateMemberSuccess.postValue(isAdmin)
        } else toast(value.msg)
    }
}

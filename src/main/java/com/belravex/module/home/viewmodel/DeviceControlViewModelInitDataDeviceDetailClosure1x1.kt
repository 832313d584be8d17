/*
 * Trims the function items of a fetched device detail in place, keeping only those whose function
 * code satisfies patternCode. Nothing is posted; the change is made on the response object itself.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.util.patternCode
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceControlViewModelInitDataDeviceDetailClosure1x1(
    private val patternCode: String?
) :FlowCollector<BaseCall<FamilyDeviceInfoRes?>> {

    override suspend fun emit(call: BaseCall<FamilyDeviceInfoRes?>) {
        // Failed calls and calls with null data leave everything untouched.
        if (!call.isSuccess() || call.data == null) {
            return
        }
        // The non-null assertion is backed by the check above.
        val deviceInfo = call.data!!
        val funcItems = deviceInfo.funcItems
        // Filtering happens only when there are items and a non-blank pattern. If the list is not
        // a MutableList, the cast gives null and nothing is removed.
        if (!funcItems.isNullOrEmpty() && !patternCode.isNullOrBlank()) {
            (funcItems as? MutableList)?.removeAll { item -> !item.functionCode.patternCode(patternCode) }
        }
    }
}

/*
 * Turns an emitted slot-list result into a GroupParams for a waiting coroutine. A successful,
 * non-empty list is sorted and wrapped under the SLOT section title. A failed call, null data or
 * an empty list resumes the coroutine with null instead.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.util.SettingType
import com.belravex.module.home.view.activity.devices.bean.GroupParams

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSettingViewModelGetDeviceSlotListClosure2x1x2(
    private val coroutine: CancellableContinuation<GroupParams?>
) : FlowCollector<BaseCall<List<DeviceSlotBindRes>>> {

    override suspend fun emit(value: BaseCall<List<DeviceSlotBindRes>>) {
        val data = value.data
        if (value.isSuccess() && data != null && data.isNotEmpty()) {
            // Child slots first, then by slot sort order.
            val sortedWith = data.sortedWith(compareBy<DeviceSlotBindRes> {
                // Negating the child check makes child slots compare as false, which orders before
                // true. For example, [B sort 1, child sort 5, A sort 0] becomes [child, A, B].
                it.isSlotTypeChild().not()
            }.thenBy {
                it.slotSort
            })
            val groupParams = GroupParams(
                secTitle = SettingType.SLOT.name,
                slotItems = sortedWith.toMutableList()
            )
            coroutine.resumeWith(Result.success(groupParams))
        } else {
            coroutine.resumeWith(Result.success(null))
        }
    }

}

/*
 * Handles each result of the add-sub-device request for InfraredViewModel. A successful call that
 * carries data first posts SUCCESS with its message, then hands the response to the caller's
 * block, then broadcasts a family-switch event for the new device. A failed call posts ERROR with
 * its message instead. Both outcomes are reported through liveNetErrorRes.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.event.EventFamilySwitch
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.adapter.infrared.bean.AddDeviceRes
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

internal class InfraredViewModelAddInfraredSubDeviceClosure1x1(private val viewModel: InfraredViewModel, private val block: (AddDeviceRes) -> Unit) : FlowCollector<BaseCall<AddDeviceRes>> {
    override suspend fun emit(it: BaseCall<AddDeviceRes>) {
        XLog.d("devlog", "${viewModel.javaClass.simpleName} getTypeList it:${it.toJsonStr()}")
        if (it.isSuccess()) {
            // A successful call whose data is null posts no status, runs no callback and sends no
            // event.
            it.data?.let { res ->
                viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.SUCCESS, it.msg))
                block.invoke(res)
                // The !! throws if no family UUID is stored, and by then block has already run.
                sendEvent(EventFamilySwitch(SpHelper.getFamilyUUID()!!, deviceId = res.deviceId))
            }
        } else viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.ERROR, it.msg))
    }
}

/*
 * Collector for a device-unbind result: it hands the raw BaseCall to block, then posts SUCCESS
 * with the home_delete_success string or ERROR with a prefixed msg to model.livecallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.R
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import kotlinx.coroutines.flow.FlowCollector

class NavHomeViewModelUnBindDeviceClosure2x1(private val block: (BaseCall<Any?>) -> Unit, private val model: NavHomeViewModel) :
    FlowCollector<BaseCall<Any?>> {
    override suspend fun emit(value: BaseCall<Any?>) {
        // block runs first and for both outcomes, so the caller sees failures as well as
        // successes.
        block(value)
        if (value.isSuccess()) {
            val msg =
                ResUtils.getString(R.string.home_delete_success)
            model.livecallData.postValue(
                CallData(
                    CallData.Status.SUCCESS, msg
                )
            )
        } else {
            // The fixed prefix is joined directly to value.msg, with no resource lookup.
            val message = "删除失败:${value.msg}"
            model.livecallData.postValue(
                CallData(
                    CallData.Status.ERROR, message
                )
            )
        }
    }
}

/*
 * Collector for a group-unbind result: success posts SUCCESS with the home_delete_success string
 * and then calls block, while failure posts ERROR with the prefixed msg.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.R
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import kotlinx.coroutines.flow.FlowCollector

class NavHomeViewModelUnBindGroupClosure2x2(private val model: NavHomeViewModel, private val block: (BaseCall<Any?>) -> Unit) : FlowCollector<BaseCall<Any?>> {
    override suspend fun emit(value: BaseCall<Any?>) {
        if (value.isSuccess()) {
            val msg =
                ResUtils.getString(R.string.home_delete_success)
            model.livecallData.postValue(
                CallData(
                    CallData.Status.SUCCESS, msg
                )
            )
            // Unlike the device variant, block runs only on success and after the status is
            // posted, so a failed unbind never reaches the caller's callback.
            block(value)
        } else {
            val message = "删除失败:${value.msg}"
            model.livecallData.postValue(
                CallData(
                    CallData.Status.ERROR, message
                )
            )
        }
    }
}

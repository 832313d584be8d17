/*
 * Collects unbind-group results: a success posts a SUCCESS message from string resources and then
 * runs the callback, and a failure posts an ERROR carrying the server message.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.R
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 解绑群组
 */
internal class DeviceSettingViewModelUnBindGroupClosure1x2<T>(
    private val viewModel: DeviceSettingViewModel,
    private val block: (BaseCall<Any>) -> Unit
) : FlowCollector<BaseCall<T>> {
    override suspend fun emit(call: BaseCall<T>) {
        if (call.isSuccess()) {
            // This is posted before the callback, so it is sent even if the callback throws.
            viewModel.liveErrorData.postValue(CallData(CallData.Status.SUCCESS, ResUtils.getString(R.string.home_delete_success)))
            block(call as BaseCall<Any>)
        } else {
            viewModel.liveErrorData.postValue(CallData(CallData.Status.ERROR, "删除失败:" + call.msg))
        }
    }
}

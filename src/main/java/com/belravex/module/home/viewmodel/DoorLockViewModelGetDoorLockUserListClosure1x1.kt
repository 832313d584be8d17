/*
 * Collects the door lock user list and hands it to the view model. On failure it posts an error
 * status carrying the call's message.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.DoorLockUserRes
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

internal class DoorLockViewModelGetDoorLockUserListClosure1x1(private val viewModel : DoorLockViewModel,private val userId: String) : FlowCollector<BaseCall<List<DoorLockUserRes>>> {

    // 收到请求结果时会回调此方法
    override suspend fun emit(call: BaseCall<List<DoorLockUserRes>>){
        if(call.isSuccess()){
            val data = (call.data ?: emptyList()).toMutableList()
            // The choice for userId is updated before the list is posted, so observers receive the
            // list after that update.
            viewModel.updateUserListChoose(userId,data)
            viewModel.liveUserListData.postValue(data)
        }else{
            viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, call.msg))
        }
    }
}

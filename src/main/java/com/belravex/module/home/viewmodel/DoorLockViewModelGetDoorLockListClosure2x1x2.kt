/*
 * Collects the door lock list result and resumes the waiting coroutine with it, sharing that
 * continuation with the failure handler.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.DoorLockSignRes
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

internal class DoorLockViewModelGetDoorLockListClosure2x1x2(private val coroutine : CancellableContinuation<List<DoorLockSignRes>> , private val viewModel: DoorLockViewModel) : FlowCollector<BaseCall<List<DoorLockSignRes>>> {

    // 收到请求结果时会回调此方法
    override suspend fun emit(call: BaseCall<List<DoorLockSignRes>>){
        // On success the caller is resumed and the list is posted, as an empty list when data is
        // null. On failure the caller is resumed with an empty list and nothing is posted.
        if(call.isSuccess()){
            val data = (call.data ?: emptyList()).toMutableList()
            coroutine.resume(data)
            viewModel.liveSignListData.postValue(data)
        }else{
            coroutine.resume(emptyList())
        }
    }
}

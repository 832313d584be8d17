/*
 * Each invoke returns a new MutableLiveData<CallData> with no value set, so its value reads null
 * until one is posted.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.viewmodel.bean.CallData

internal object DeviceFuncViewModelLiveCallDataClosure2 : () -> MutableLiveData<CallData> {
    override fun invoke(): MutableLiveData<CallData> {
        return MutableLiveData()
    }
}

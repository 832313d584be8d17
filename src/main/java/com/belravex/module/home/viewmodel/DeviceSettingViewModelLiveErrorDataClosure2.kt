/*
 * Supplies a new, empty LiveData of CallData used to report errors to the device settings screen.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.viewmodel.bean.CallData

/**
 * 提示异常错误
 *
 */
internal object DeviceSettingViewModelLiveErrorDataClosure2 : () -> MutableLiveData<CallData> {
    override fun invoke(): MutableLiveData<CallData> = MutableLiveData()
}

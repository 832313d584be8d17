/*
 * Creates the MutableLiveData for function-word results. Every call makes a new instance with no
 * initial value.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.FuncWordsRes

internal object InfraredViewModelLiveDeviceDataClosure2 : () -> MutableLiveData<List<FuncWordsRes>> {
    override fun invoke(): MutableLiveData<List<FuncWordsRes>> = MutableLiveData<List<FuncWordsRes>>()
}

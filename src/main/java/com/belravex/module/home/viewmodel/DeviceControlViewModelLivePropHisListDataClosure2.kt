/*
 * Each call returns a new MutableLiveData for a list of PropertyRes, with no value set.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.PropertyRes

internal object DeviceControlViewModelLivePropHisListDataClosure2 : () -> MutableLiveData<List<PropertyRes>> {
    override fun invoke(): MutableLiveData<List<PropertyRes>> {
        return MutableLiveData()
    }
}

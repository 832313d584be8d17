/*
 * Each call returns a new MutableLiveData for a list of strings, with no value set.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

internal object DeviceControlViewModelLiveSensorCodeClosure2 : () -> MutableLiveData<List<String>> {
    override fun invoke(): MutableLiveData<List<String>> {
        return MutableLiveData()
    }
}

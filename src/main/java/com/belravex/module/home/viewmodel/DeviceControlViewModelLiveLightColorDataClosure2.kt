/*
 * Each invocation builds a new MutableLiveData for a list of light color items, so two calls never
 * return the same instance.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.common.constant.LightColorItem

internal object DeviceControlViewModelLiveLightColorDataClosure2 : () -> MutableLiveData<List<LightColorItem>> {
    override fun invoke(): MutableLiveData<List<LightColorItem>> {
        return MutableLiveData()
    }
}

/*
 * Returns a new MutableLiveData for a list of light scenes on every call; the no-argument
 * constructor leaves its value null.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.LightSceneBean

internal object DeviceControlViewModelLiveLightSceneDataClosure2 : () -> MutableLiveData<List<LightSceneBean>> {
    override fun invoke(): MutableLiveData<List<LightSceneBean>> {
        return MutableLiveData()
    }
}

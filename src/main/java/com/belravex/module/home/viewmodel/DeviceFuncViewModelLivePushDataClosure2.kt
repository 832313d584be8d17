/*
 * Each invoke returns a new MutableLiveData for a list of SceneSimpleRes with no value set, so its
 * value starts out null.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.SceneSimpleRes

internal object DeviceFuncViewModelLivePushDataClosure2 : () -> MutableLiveData<List<SceneSimpleRes>> {
    override fun invoke(): MutableLiveData<List<SceneSimpleRes>> {
        return MutableLiveData()
    }
}

/*
 * Function object that creates a new MutableLiveData holding a mutable SceneSimpleRes list, with
 * no value set, on every call.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.SceneSimpleRes

internal object NavHomeViewModelLiveSceneListClosure2 : () -> MutableLiveData<MutableList<SceneSimpleRes>> {
    override fun invoke(): MutableLiveData<MutableList<SceneSimpleRes>> = MutableLiveData()
}

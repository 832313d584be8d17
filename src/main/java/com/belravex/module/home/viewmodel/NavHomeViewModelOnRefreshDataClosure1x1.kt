package com.belravex.module.home.viewmodel

import com.belravex.module.home.net.bean.SceneSimpleRes

import io.reactivex.ObservableEmitter

internal class NavHomeViewModelOnRefreshDataClosure1x1(
    private val model: NavHomeViewModel,
    private val emitter: ObservableEmitter<Any?>
) : (MutableList<SceneSimpleRes>?) -> Unit {

    override fun invoke(it: MutableList<SceneSimpleRes>?) {
        val list = it ?: mutableListOf()
        model.liveSceneList.postValue(list.toMutableList())
        emitter.onComplete()
    }

}

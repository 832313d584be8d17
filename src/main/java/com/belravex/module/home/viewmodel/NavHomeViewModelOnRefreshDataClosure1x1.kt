/*
 * Callback that posts a mutable copy of the received scene list to liveSceneList. It then
 * completes the RxJava emitter without emitting any item.
 */
package com.belravex.module.home.viewmodel

import com.belravex.module.home.net.bean.SceneSimpleRes

import io.reactivex.ObservableEmitter

internal class NavHomeViewModelOnRefreshDataClosure1x1(
    private val model: NavHomeViewModel,
    private val emitter: ObservableEmitter<Any?>
) : (List<SceneSimpleRes>) -> Unit {

    override fun invoke(it: List<SceneSimpleRes>) {
        val list = it
        model.liveSceneList.postValue(list.toMutableList())
        emitter.onComplete()
    }

}

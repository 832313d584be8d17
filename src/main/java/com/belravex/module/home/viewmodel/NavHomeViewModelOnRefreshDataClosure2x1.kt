/*
 * Callback that posts the received house list to liveFamilyHouseList. It then completes the RxJava
 * emitter without emitting any item.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.provider.bean.FamilyHouseListRes

import io.reactivex.ObservableEmitter

internal class NavHomeViewModelOnRefreshDataClosure2x1(
    private val model: NavHomeViewModel,
    private val emitter: ObservableEmitter<Any?>
) : (List<FamilyHouseListRes>) -> Unit {

    override fun invoke(it: List<FamilyHouseListRes>) {
        model.liveFamilyHouseList.postValue(it)
        emitter.onComplete()
    }

}

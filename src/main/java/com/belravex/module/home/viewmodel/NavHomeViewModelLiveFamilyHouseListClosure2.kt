/*
 * Function object that creates a new MutableLiveData holding a mutable FamilyHouseListRes list,
 * with no value set, on every call.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.cosco.common.provider.bean.FamilyHouseListRes

internal object NavHomeViewModelLiveFamilyHouseListClosure2 : () -> MutableLiveData<MutableList<FamilyHouseListRes>> {
    override fun invoke(): MutableLiveData<MutableList<FamilyHouseListRes>> = MutableLiveData()
}

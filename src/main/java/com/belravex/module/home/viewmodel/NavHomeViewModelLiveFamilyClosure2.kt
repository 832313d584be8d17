/*
 * Function object that creates a new MutableLiveData of FamilyInfoRes, with no value set, on every
 * call.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.cosco.common.provider.bean.FamilyInfoRes

internal object NavHomeViewModelLiveFamilyClosure2 : () -> MutableLiveData<FamilyInfoRes> {
    override fun invoke(): MutableLiveData<FamilyInfoRes> = MutableLiveData()
}

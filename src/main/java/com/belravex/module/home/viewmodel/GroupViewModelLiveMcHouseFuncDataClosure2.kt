/*
 * Creates a new, unset LiveData for a list of house function entries; each invoke call yields a
 * separate instance.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.MultiControlHouseFuncRes

internal object GroupViewModelLiveMcHouseFuncDataClosure2 :
    Function0<MutableLiveData<List<MultiControlHouseFuncRes>>> {

    override fun invoke(): MutableLiveData<List<MultiControlHouseFuncRes>> {
        return MutableLiveData()
    }

}

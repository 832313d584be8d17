/*
 * Creates a new, unset LiveData holding a list of switch entries; observers get nothing until a
 * list is posted.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.MultiControlSwitchRes

internal object GroupViewModelLiveMultiControlSwDataClosure2 :
    Function0<MutableLiveData<List<MultiControlSwitchRes>>> {

    override fun invoke(): MutableLiveData<List<MultiControlSwitchRes>> {
        return MutableLiveData()
    }

}

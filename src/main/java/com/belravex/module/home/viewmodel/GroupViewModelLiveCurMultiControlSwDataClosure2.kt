/*
 * Factory for a switch LiveData created with no initial value, so observers get nothing until one
 * is set or posted.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.net.bean.MultiControlSwitchRes

internal object GroupViewModelLiveCurMultiControlSwDataClosure2 :
    Function0<MutableLiveData<MultiControlSwitchRes>> {

    override fun invoke(): MutableLiveData<MultiControlSwitchRes> {
        return MutableLiveData()
    }

}

/*
 * Unregisters the account through the repository inside launchIO and signals completion to
 * observers with a Boolean flag.
 */
package com.belravex.module.me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.me.repository.MeBaseRepository
import javax.inject.Inject

class MeAccountViewModel @Inject constructor(private val mBaseRepository: MeBaseRepository) : BaseViewModel() {

    val unRegisterValue = MutableLiveData<Boolean>()

    fun initData() {

    }

    fun unRegister() {
        launchIO {
            // Each value the flow emits posts true; nothing is posted if it emits nothing or
            // throws.
            mBaseRepository.unRegister().collect {
                unRegisterValue.postValue(true)
            }
        }
    }

}

/*
 * Exposes a Boolean logout LiveData; onCreate only defers to the base class, and initData does no
 * work.
 */
package com.belravex.module.me.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.me.repository.MeBaseRepository
import javax.inject.Inject

class MeFamilyMessageSettingViewModel @Inject constructor(private val mBaseRepository: MeBaseRepository) :
    BaseViewModel() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Starts with no value, so observers receive nothing until something sets it.
     */
    val logoutValue = MutableLiveData<Boolean>()

    fun initData() {

    }

}

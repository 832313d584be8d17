/*
 * Supplies a fresh MutableLiveData for manage button items on each call, holding no value until
 * one is set.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.view.activity.devices.bean.DoorLockManageBtnItem

internal object DoorLockViewModelLiveDLSDataClosure2 :()->MutableLiveData<List<DoorLockManageBtnItem>>{
    override fun invoke() = MutableLiveData<List<DoorLockManageBtnItem>>()
}

/*
 * Supplies a fresh MutableLiveData for the grouped property history lists that
 * DoorLockPropertyHisCollector posts.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.view.activity.devices.bean.DoorLockPropHis

internal object DoorLockViewModelLiveDoorLockPropHisListDataClosure2 : ()->MutableLiveData<List<DoorLockPropHis>>{
    override fun invoke() = MutableLiveData<List<DoorLockPropHis>>()
}

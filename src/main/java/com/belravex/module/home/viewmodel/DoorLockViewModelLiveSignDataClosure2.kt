/*
 * Supplies a fresh MutableLiveData that holds a single DoorLockSignRes, not a list, on each call.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.DoorLockSignRes

internal object DoorLockViewModelLiveSignDataClosure2 : ()->MutableLiveData<DoorLockSignRes>{
    override fun invoke() = MutableLiveData<DoorLockSignRes>()
}

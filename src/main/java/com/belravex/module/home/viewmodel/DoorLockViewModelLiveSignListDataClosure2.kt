/*
 * Supplies a fresh MutableLiveData for the door lock list that the result collector posts.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.DoorLockSignRes

internal object DoorLockViewModelLiveSignListDataClosure2 : ()->MutableLiveData<List<DoorLockSignRes>>{
    override fun invoke() = MutableLiveData<List<DoorLockSignRes>>()
}

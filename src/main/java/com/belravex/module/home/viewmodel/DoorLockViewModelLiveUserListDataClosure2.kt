/*
 * Supplies a fresh MutableLiveData for the user list posted after a successful user request.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.DoorLockUserRes

internal object DoorLockViewModelLiveUserListDataClosure2 : ()->MutableLiveData<List<DoorLockUserRes>>{
    override fun invoke() = MutableLiveData<List<DoorLockUserRes>>()
}

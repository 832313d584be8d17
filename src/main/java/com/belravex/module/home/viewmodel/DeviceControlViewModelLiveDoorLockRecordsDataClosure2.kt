/*
 * Produces a separate MutableLiveData for a list of door open records each time it is invoked,
 * with its value initially unset.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.DoorOpenRecordRes

internal object DeviceControlViewModelLiveDoorLockRecordsDataClosure2 : () -> MutableLiveData<List<DoorOpenRecordRes>> {
    override fun invoke(): MutableLiveData<List<DoorOpenRecordRes>> {
        return MutableLiveData()
    }
}

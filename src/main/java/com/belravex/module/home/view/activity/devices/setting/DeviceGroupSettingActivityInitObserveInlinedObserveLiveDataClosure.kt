/*
 * LiveData observer that ignores null emissions and shows each other value as a toast through
 * CallData.toast.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.lifecycle.Observer

import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.bean.CallData

class DeviceGroupSettingActivityInitObserveInlinedObserveLiveDataClosure<T> : Observer<T> {
    override fun onChanged(value: T) {
        // T is unchecked here, so a non-null value that is not a CallData fails the cast.
        value ?: return
        (value as CallData).toast()
    }
}

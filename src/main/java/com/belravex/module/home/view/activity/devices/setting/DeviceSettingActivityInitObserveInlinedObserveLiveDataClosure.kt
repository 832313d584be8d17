/*
 * LiveData observer that shows each non-null CallData through its toast extension and ignores null
 * emissions.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.lifecycle.Observer
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.bean.CallData

class DeviceSettingActivityInitObserveInlinedObserveLiveDataClosure<T> : Observer<CallData> {
    override fun onChanged(t: CallData?) {
        t?.let {
            t.toast()
        }
    }
}

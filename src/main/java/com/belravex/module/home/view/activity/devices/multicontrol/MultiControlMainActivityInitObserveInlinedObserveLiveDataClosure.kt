/*
 * LiveData observer that shows each non-null emitted value as a toast through CallData.toast and
 * skips null emissions.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import androidx.lifecycle.Observer
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.bean.CallData

class MultiControlMainActivityInitObserveInlinedObserveLiveDataClosure<T> : Observer<Any> {
    override fun onChanged(it: Any?) {
        if (it != null) {
            (it as CallData).toast()
        }
    }
}

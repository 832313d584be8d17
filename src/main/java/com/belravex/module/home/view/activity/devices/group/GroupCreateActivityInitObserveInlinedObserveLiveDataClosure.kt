/*
 * Observer that casts each non-null update to CallData and shows it as a toast; other types throw
 * ClassCastException.
 */
package com.belravex.module.home.view.activity.devices.group

import androidx.lifecycle.Observer
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.bean.CallData

class GroupCreateActivityInitObserveInlinedObserveLiveDataClosure<T> : Observer<T> {
    override fun onChanged(it: T) {
        if (it != null)
            (it as CallData).toast()
    }

}

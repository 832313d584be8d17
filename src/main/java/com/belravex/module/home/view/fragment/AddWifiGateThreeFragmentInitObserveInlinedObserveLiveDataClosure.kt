/*
 * An observer that shows each non-null CallData value as a toast and ignores null values.
 */
package com.belravex.module.home.view.fragment

import androidx.lifecycle.Observer
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.bean.CallData

/**
 * Description: 将回调结果以Toast显示
 */
class AddWifiGateThreeFragmentInitObserveInlinedObserveLiveDataClosure<T> :
    Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws if T is not CallData.
        if (t != null) {
            (t as CallData).toast()
        }
    }
}

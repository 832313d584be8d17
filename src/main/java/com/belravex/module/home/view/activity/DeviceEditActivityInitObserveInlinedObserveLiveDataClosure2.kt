/*
 * Shows each non-null CallData update as a toast and ignores null updates.
 */
package com.belravex.module.home.view.activity

import androidx.lifecycle.Observer
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.bean.CallData

class DeviceEditActivityInitObserveInlinedObserveLiveDataClosure2 : Observer<CallData?> {
  override fun onChanged(result: CallData?) {
    result?.toast()
  }
}

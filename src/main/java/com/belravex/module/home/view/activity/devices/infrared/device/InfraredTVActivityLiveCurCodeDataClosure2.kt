/*
 * Singleton factory that returns a new MutableLiveData starting at 0 on every call, so callers
 * never share one holder.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import androidx.lifecycle.MutableLiveData

/**
 * Initial value for liveCurCodeData.
 */
internal object InfraredTVActivityLiveCurCodeDataClosure2 : () -> MutableLiveData<Int> {
    override operator fun invoke(): MutableLiveData<Int> {
        return MutableLiveData(0)
    }
}

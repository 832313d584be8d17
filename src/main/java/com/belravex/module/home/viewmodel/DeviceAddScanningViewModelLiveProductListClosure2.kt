/*
 * Singleton function object that builds LiveData holders for series product lists.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.SeriesProductRes

object DeviceAddScanningViewModelLiveProductListClosure2: () -> MutableLiveData<List<SeriesProductRes>> {
    /**
     * Each call returns a new, empty holder, so callers never share state.
     */
    override fun invoke(): MutableLiveData<List<SeriesProductRes>> = MutableLiveData()
}

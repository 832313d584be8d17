/*
 * Builds a new MutableLiveData for search results on each call, so data, code, message and success
 * flag travel together in one BaseCall.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.SeriesProductRes

/**
 * Factory for creating search result LiveData.
 */
internal object DeviceSelectViewModelLiveSearchDataClosure2 : () -> MutableLiveData<BaseCall<MutableList<SeriesProductRes.ProductSimpleRes?>?>> {
    override fun invoke() = MutableLiveData<BaseCall<MutableList<SeriesProductRes.ProductSimpleRes?>?>>()
}

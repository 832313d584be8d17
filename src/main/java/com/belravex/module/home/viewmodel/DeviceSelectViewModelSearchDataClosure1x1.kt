/*
 * Copies a successful, non-empty search result into a new mutable list and posts it to
 * liveSearchData with the response's code, message and success flag. Otherwise it posts that
 * status with null data.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.SeriesProductRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that processes search data from API.
 */
internal class DeviceSelectViewModelSearchDataClosure1x1(
    private val viewModel: DeviceSelectViewModel,
) : FlowCollector<BaseCall<List<SeriesProductRes.ProductSimpleRes?>?>> {

    override suspend fun emit(value: BaseCall<List<SeriesProductRes.ProductSimpleRes?>?>) {
        if (value.isSuccess() && !value.data.isNullOrEmpty()) {
            val productList = mutableListOf<SeriesProductRes.ProductSimpleRes?>()
            // Null entries are kept, and the copy is a new list rather than the response's own.
            value.data!!.forEach { productSimpleRes -> productList.add(productSimpleRes) }
            viewModel.liveSearchData.postValue(
                BaseCall(productList, value.code, value.msg, value.isSuccess())
            )
        } else {
            viewModel.liveSearchData.postValue(
                BaseCall(null, value.code, value.msg, value.isSuccess())
            )
        }
    }
}

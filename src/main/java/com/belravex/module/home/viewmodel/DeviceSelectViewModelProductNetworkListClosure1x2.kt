package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.ProductNetworkListRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that processes product network list data from API.
 * An empty result is replaced by a single default entry.
 */
internal class DeviceSelectViewModelProductNetworkListClosure1x2(
    private val viewModel: DeviceSelectViewModel,
) : FlowCollector<BaseCall<List<ProductNetworkListRes?>?>> {

    override suspend fun emit(value: BaseCall<List<ProductNetworkListRes?>?>) {
        if (value.isSuccess()) {
            val ret = (value.data ?: emptyList<ProductNetworkListRes?>()).toMutableList()
            if (ret.isNotEmpty()) {
                viewModel.liveProductNetworkList.postValue(ret)
            } else {
                viewModel.liveProductNetworkList.postValue(
                    arrayListOf<ProductNetworkListRes?>(ProductNetworkListRes())
                )
            }
        }
    }
}

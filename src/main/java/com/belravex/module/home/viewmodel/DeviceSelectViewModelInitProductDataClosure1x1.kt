/*
 * Flattens a product-series response into one list, where each series adds a header item followed
 * by one item per product, and posts it to liveData with the response's code, message and success
 * flag. A failed or empty response posts the same status with null data, so observers are told
 * either way.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.SeriesProductRes
import com.belravex.module.home.util.ElemeGroupedItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that processes product list data from API.
 * Converts SeriesProductRes list into grouped display items (series header + product items).
 */
internal class DeviceSelectViewModelInitProductDataClosure1x1(
    private val viewModel: DeviceSelectViewModel,
) : FlowCollector<BaseCall<List<SeriesProductRes>?>> {

    override suspend fun emit(value: BaseCall<List<SeriesProductRes>?>) {
        if (value.isSuccess() && !value.data.isNullOrEmpty()) {
            val productList = mutableListOf<ElemeGroupedItem>()
            for (productSimpleRes in value.data!!) {
                // The header goes in before its products, so series A with products A1 and A2 and
                // series B with none yields [A header, A1, A2, B header].
                productList.add(ElemeGroupedItem(true, productSimpleRes.seriesName))
                if (productSimpleRes.productItems.isNotEmpty()) {
                    for (productItem in productSimpleRes.productItems) {
                        // A null product type becomes 0, and the series name is copied into each
                        // item.
                        val info = ElemeGroupedItem.ItemInfo(
                            productItem.productName,
                            productSimpleRes.seriesName,
                            productItem.productModel,
                            productItem.productImg,
                            productItem.pid,
                            productItem.productType ?: 0,
                            productItem.networkType
                        )
                        productList.add(ElemeGroupedItem(info))
                    }
                }
            }
            viewModel.liveData.postValue(
                BaseCall(productList, value.code, value.msg, value.isSuccess())
            )
        } else {
            viewModel.liveData.postValue(
                BaseCall(null, value.code, value.msg, value.isSuccess())
            )
        }
    }
}

/*
 * Builds a new MutableLiveData for the product network list on each call; both the list and its
 * entries may be null.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.ProductNetworkListRes

/**
 * Factory for creating product network list LiveData.
 */
internal object DeviceSelectViewModelLiveProductNetworkListClosure2 : () -> MutableLiveData<MutableList<ProductNetworkListRes?>?> {
    override fun invoke() = MutableLiveData<MutableList<ProductNetworkListRes?>?>()
}

/*
 * Loads a product's network list from HomeBaseRepository on an IO coroutine and publishes it
 * through LiveData for the fragment to observe. Observers of productNetworkList never receive an
 * empty list: a null or empty response becomes a one-element list holding a default
 * ProductNetworkListRes.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.home.net.bean.ProductNetworkListRes
import com.belravex.module.home.repository.HomeBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class AddDevZgbTipFragmentViewModel @Inject constructor(
    private val mBaseRepository: HomeBaseRepository
) : BaseViewModel() {

    /**
     * Written with postValue from the IO coroutine, so observers are notified on the main thread
     * and may see only the latest of several quick posts.
     */
    val liveProductNetworkList = MutableLiveData<List<ProductNetworkListRes>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    fun initData() {
        launchIO {
        }
    }

    /**
     * 产品网络列表，为空时发布一个默认项
     */
    fun productNetworkList(uuid: String) {
        launchIO {
            mBaseRepository
                .productNetworkList(uuid)
                .catch {
                }
                .collect {
                    val networkList = it.data ?: arrayListOf()
                    val info = networkList.toMutableList()
                    if (info.isNotEmpty()) {
                        liveProductNetworkList.postValue(info!!)
                    } else {
                        liveProductNetworkList.postValue(arrayListOf(ProductNetworkListRes()))
                    }
                }

        }
    }

}

/*
 * Loads product, search, gateway-device, room and product-network data from the injected
 * repository and publishes it through lazily created LiveData fields. Each public loader starts
 * one IO coroutine that collects a single repository flow. getAllDataList and initDevData handle
 * their results inline, while the other loaders pass collection to separate collector objects.
 * Because getAllDataList posts into liveSearchData, its flattened product list and any other value
 * posted there replace each other, and the last post wins.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.net.bean.ProductNetworkListRes
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.net.bean.SeriesProductRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.util.ElemeGroupedItem
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class DeviceSelectViewModel @Inject constructor(
    private val mBaseRepository: HomeBaseRepository
) : BaseViewModel() {

    /**
     * 设备真正列表
     */
    val liveData by lazy(DeviceSelectViewModelLiveDataClosure2)


    /**
     * 搜索数据结果
     */
    val liveSearchData by lazy(DeviceSelectViewModelLiveSearchDataClosure2)

    /**
     * 网关设备列表
     */
    val liveGateDeviceList by lazy(DeviceSelectViewModelLiveGateDeviceListClosure2)

    /**
     * 房间列表
     */
    val liveRoomList: MutableLiveData<List<RoomRes>> by lazy(DeviceSelectViewModelLiveRoomListClosure2)

    /**
     * 产品网络列表
     */
    val liveProductNetworkList by lazy(DeviceSelectViewModelLiveProductNetworkListClosure2)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    fun initProductData() {
        launchIO {
            // The collector object's only argument is this ViewModel.
            mBaseRepository.getProductSimple().collect(DeviceSelectViewModelInitProductDataClosure1x1(this@DeviceSelectViewModel))
        }
    }

    fun searchData(str: String) {
        launchIO {
            mBaseRepository.getProductSearch(str).collect(DeviceSelectViewModelSearchDataClosure1x1(this@DeviceSelectViewModel))
        }
    }

    fun getAllDataList() {
        launchIO {
            mBaseRepository.getProductSimple().collect { productList ->
                if (!productList.isSuccess()) {
                    // On failure, data is null and the repository's msg and code are passed
                    // through, so observers get the error rather than the previous list.
                    liveSearchData.postValue(BaseCall(data = null, msg = productList.msg, code = productList.code, success = productList.isSuccess()))
                    return@collect
                }
                val result = mutableListOf<SeriesProductRes.ProductSimpleRes?>()
                // If data is null on success, an empty list is still posted with success true.
                productList.data?.forEach {
                    // This skips empty series, but filtering an empty list would add nothing
                    // anyway. Example: series A has types [1, 2] and B has [3], so the result is
                    // A's type-2 item then B's type-3 item, in order.
                    if (it.productItems.isNotEmpty()) {

                        // keep items whose productType is not 1
                        val valueItems = it.productItems.filter { productItem ->
                            productItem.productType != 1
                        }
                        result.addAll(valueItems)
                    }
                }

                liveSearchData.postValue(BaseCall(data = result, msg = productList.msg, code = productList.code, success = productList.isSuccess()))
            }
        }
    }

    /**
     * 获取网关设备列表
     */
    fun initDevData(familyUuid: String) {
        launchIO {
            mBaseRepository.getFamilyDevList(familyUuid).collect {
                XLog.d("devlog", "${javaClass.simpleName} ${"viewmodel onRefreshHouseData list: $it"}")
                // A null or empty device list posts nothing, so liveGateDeviceList keeps whatever
                // it held before.
                if (it.isNullOrEmpty()) {
                    return@collect
                }
                val gatewayList = mutableListOf<DeviceSimpleRes>()
                // Only devices where isGwType is true are kept, in their original order, so a
                // non-empty family with no gateways posts an empty list.
                it.filter { device -> device.isGwType() }.forEach { device ->
                    gatewayList.add(device)
                }
                liveGateDeviceList.postValue(gatewayList)
            }
        }

    }

    fun initRoomData(familyUuid: String) {
        // The collector gets both the launch lambda's receiver and this ViewModel.
        launchIO { mBaseRepository.getFamilyRoomListWithAll(familyUuid).collect(DeviceSelectViewModelInitRoomDataClosure1x1(this, this@DeviceSelectViewModel)) }
    }

    fun productNetworkList(uuid: String) {
        launchIO {
            // catch only intercepts failures thrown upstream of it, so an exception raised inside
            // the collector passed to collect is not handled there.
            mBaseRepository.productNetworkList(uuid)
                .catch(DeviceSelectViewModelProductNetworkListClosure1x1())
                .collect(DeviceSelectViewModelProductNetworkListClosure1x2(this@DeviceSelectViewModel))
        }
    }
}

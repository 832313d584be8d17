/*
 * Loads a family's devices and keeps only the gateway-type ones, loads the product list and stores
 * it as JSON through SpHelper, passes family lists to a caller's callback, and sends gateway
 * control messages over MQTT. Results reach observers through LiveData that is set with postValue,
 * so it can be updated from the coroutines started by launchIO.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.di.SerDevice
import com.belravex.cosco.common.di.SubDeviceReq
import com.belravex.cosco.common.di.UiGateCtrlMsg
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.home.net.bean.SeriesProductRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.viewmodel.bean.CallData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class DeviceAddScanningViewModel @Inject constructor(
    private val mBaseRepository: HomeBaseRepository
) : BaseViewModel(){


    val liveCallData: MutableLiveData<CallData> by lazy { MutableLiveData() }
    val liveDeviceResData: MutableLiveData<List<SerDevice>> by lazy { MutableLiveData() }

    val liveGateDeviceList: MutableLiveData<List<DeviceSimpleRes>> by lazy { MutableLiveData() }

    val liveProductList: MutableLiveData<List<SeriesProductRes>> by lazy(DeviceAddScanningViewModelLiveProductListClosure2)

    private val mqttProvider: MqttProvider by lazy(DeviceAddScanningViewModelMqttProviderClosure2)


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    fun initData() {
        launchIO {

        }
    }
    fun refreshSerDevices(list: List<SerDevice>) {
        // toMutableList builds a new list, so later changes to the caller's list do not alter the
        // posted value.
        liveDeviceResData.postValue(list.toMutableList())
    }

    /**
     * 初始化设备列表数据
     */
    fun initDevData(familyUuid: String) {
        launchIO {
            mBaseRepository.getFamilyDevList(familyUuid)
                .collect {
                    XLog.d("xuh", "${this@DeviceAddScanningViewModel::class.java.simpleName} initDevData list: $it")

                    // A null or empty result posts nothing, so observers keep the previous gateway
                    // list.
                    if (!it.isNullOrEmpty()) {
                        val list = mutableListOf<DeviceSimpleRes>()
                        it.forEach { item ->
                            if (item.isGwType()) {
                                list.add(item)
                            }
                        }
                        // This can post an empty list when the family has devices but none are
                        // gateways.
                        liveGateDeviceList.postValue(list)
                    }
                }
        }
    }


    fun getFamilyList(block:(List<FamilyInfoRes>)->Unit) {
        launchIO {
            // The catch sits before collect, so an upstream error still gives the callback an
            // empty list. A response with null data also becomes an empty list.
            mBaseRepository.getFamilyList().catch { block(emptyList()) }.collect {
                XLog.d("xuh", "${this@launchIO::class.java.simpleName} getFamilyList list: $it")
                block(it.data ?: emptyList())
            }
        }
    }

    fun initProductData() {
        launchIO {
            mBaseRepository.getProductSimple()
                .collect {
                    // A failed response changes neither the LiveData nor the stored product data.
                    if (it.isSuccess()) {
                        liveProductList.postValue(it.data)
                        val listJson = GsonUtils.toJson(it.data)
                        if (!listJson.isNullOrEmpty()) {
                            SpHelper.saveProductData(listJson)
                        }
                    }
                }
        }
    }


    fun sendMqttScan(gwId: String, isOpen: Boolean) {
        // The command is "open" when isOpen is true and "close" when it is false, sent to the
        // gateway gwId.
        val ctrlMsg = UiGateCtrlMsg<Any>(if (isOpen) "open" else "close", gwId)
        mqttProvider.publishMsg<Any>(ctrlMsg)
    }


    fun sendMqttAddDev(gwId: String, data: List<SubDeviceReq>) {
        data.forEach {
            // A null houseId, or the literal text "null", becomes an empty string. This changes
            // the caller's objects in place before they are serialized.
            if (it.houseId == null || it.houseId == "null") {
                it.houseId = ""
            }
        }
        // All sub-devices go to the gateway in a single "adddevs" message.
        val ctrlMsg = UiGateCtrlMsg("adddevs", gwId, data)
        mqttProvider.publishMsg(ctrlMsg)
    }


}

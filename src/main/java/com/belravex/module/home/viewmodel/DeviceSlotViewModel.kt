/*
 * Backs a device-slot screen by running repository calls for slot devices, device detail and slot
 * binding, and exposing their outcomes through LiveData. Each request method except bindSlot
 * starts a coroutine with launchIO, collects the repository flow there and hands results to the UI
 * with postValue, which is usable off the main thread. Success and error outcomes share
 * liveCallData as CallData values, while the slot device list goes to liveSlotDeviceList.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.common.collect.ImmutableMap
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.home.R
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.net.bean.DeviceViewReq
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class DeviceSlotViewModel @Inject constructor(val mBaseRepository: HomeBaseRepository):BaseViewModel() {
    /**
     * Each LiveData is created only on first access, through the lazy initializer it is given.
     */
    val liveCallData by lazy(DeviceSlotViewModelLiveCallDataClosure2)
    val liveDeviceData by lazy(DeviceSlotViewModelLiveDeviceDataClosure2)
    val liveSlotDeviceList by lazy(DeviceSlotViewModelLiveSlotDeviceListClosure2)

    fun initDeviceViewDetail(familyUUID: String,deviceId: String){
        launchIO {
            // The response is handled by a DeviceViewDetailCollector.ForSlot built with this view
            // model and the requested device id.
            mBaseRepository.getDeviceViewDetail(familyUUID,DeviceViewReq(deviceId,DeviceViewReq.ViewType.Control))
                .collect(DeviceViewDetailCollector.ForSlot(this@DeviceSlotViewModel, deviceId))
        }
    }

    fun getDeviceSlotDevices(slotId: String){
        launchIO {
            mBaseRepository.getDeviceSlotDeicices(slotId).catch {  }.collect {
                // A failed response posts an ERROR CallData carrying the server message, and
                // liveSlotDeviceList keeps its last value.
                if (it.isSuccess()){
                    // the first slot device is preselected
                    val list = it.data.orEmpty().toMutableList()
                    // The guard keeps first() from throwing on an empty list; an empty result
                    // still posts an empty list, and a three-item result posts three items with
                    // only the first marked.
                    if (list.isNotEmpty()) list.first().isChoose = true
                    liveSlotDeviceList.postValue(list)
                }else{
                    liveCallData.postValue(CallData(CallData.Status.ERROR, it.msg))
                }
            }
        }
    }

    fun bindDeviceSlot(slotId: String,block: () -> Unit){
        launchIO {
            mBaseRepository.bindDeviceSlot(slotId).catch {  }.collect {
                if (it.isSuccess()){
                    liveCallData.postValue(CallData(CallData.Status.SUCCESS, ResUtils.getString(R.string.home_device_bind_success)))
                    // The callback is moved to the main thread with launchMain, so it may touch
                    // views; it runs only after a successful bind.
                    launchMain { block.invoke() }
                }else{
                    liveCallData.postValue(CallData(CallData.Status.ERROR, it.msg))
                }
            }
        }
    }

    fun unbindDeviceSlot(slotId: String,block: () -> Unit){
        launchIO {
            mBaseRepository.unbindDeviceSlot(slotId)
                .catch(DeviceSlotViewModelUnbindDeviceSlotClosure1x1())
                .collect(DeviceSlotViewModelUnbindDeviceSlotClosure1x2(this@DeviceSlotViewModel, block))
        }
    }

    /**
     * Runs on the caller's thread, with no coroutine; slotSort must not be null, since Guava's
     * ImmutableMap.of rejects null values.
     */
    fun bindSlot(deviceId: String,slotSort: Int?, bindDeviceId:String){
        mBaseRepository.bindSlotMqttMessage(deviceId, ImmutableMap.of("slotSort",slotSort,"bindId",bindDeviceId))
    }
}

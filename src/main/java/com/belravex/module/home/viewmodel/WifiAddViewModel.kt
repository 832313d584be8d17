/*
 * Adds a Wi-Fi device and builds the camera-mode choice list. addWifiDevice sends the request
 * through the repository inside launchIO and reports the outcome to the caller's callback. On a
 * non-success response it also posts the message to liveCallData. updateModeList posts one item
 * per CameraMode to liveModeDataList.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.provider.bean.CameraMode
import com.belravex.module.home.adapter.nine.NineGridInfo
import com.belravex.module.home.net.bean.AddWifiDeviceReq
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.view.activity.devices.bean.ModeChooseItem
import com.belravex.module.home.viewmodel.bean.CallData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class WifiAddViewModel @Inject constructor(
    val repository: HomeBaseRepository,
) : BaseViewModel() {

    val liveCallData: MutableLiveData<CallData> by lazy { MutableLiveData<CallData>() }
    val liveHisDataList: MutableLiveData<List<NineGridInfo>> by lazy { MutableLiveData<List<NineGridInfo>>() }
    val liveModeDataList: MutableLiveData<List<ModeChooseItem>> by lazy { MutableLiveData<List<ModeChooseItem>>() }

    fun addWifiDevice(addWifiDeviceReq: AddWifiDeviceReq, block: (Boolean)->Unit) {

        launchIO {
            // A thrown error only reports false here; nothing is posted to liveCallData for it.
            repository.addWifiDevice(addWifiDeviceReq).catch {
                block(false)
            }.collect {
                if (it.isSuccess()) {
                    block(true)
                } else {
                    block(false)
                    liveCallData.postValue(CallData(CallData.Status.ERROR, it.msg))
                }
            }
        }
    }

    fun updateModeList(mode: Int) {
        launchIO {
            val modeList = ArrayList<ModeChooseItem>()
            CameraMode.values().forEach {
                // Marks an item selected when its ordinal equals mode. For example, mode 1 selects
                // the second CameraMode, and an out-of-range mode selects none.
                modeList.add(ModeChooseItem(it, it.ordinal == mode))
            }
            liveModeDataList.postValue(modeList)
        }
    }
}

/*
 * Fetches the detail of the device behind one function view and pairs that view with the matching
 * function entry from the detail. initData collects the repository flow on an IO coroutine and
 * hands the result to observers through liveDeviceData.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.viewmodel.bean.CallData
import javax.inject.Inject

class CompSwitchModeChangeViewModel @Inject constructor(
    val mBaseRepository: HomeBaseRepository
) : BaseViewModel() {

    val liveCallData: MutableLiveData<CallData> by lazy { MutableLiveData() }
    val liveDeviceData: MutableLiveData<Pair<DeviceViewRes.FuncViewRes, FamilyDeviceInfoRes.DeviceFuncInfoRes>> by lazy { MutableLiveData() }

    /**
     * Requires funcViewRes.deviceId to be non-null, because the !! throws before the request is
     * made.
     */
    fun initData(funcViewRes: DeviceViewRes.FuncViewRes) {
        launchIO {
            mBaseRepository
                .getDeviceDetail(funcViewRes.deviceId!!)
                .collect {
                    val data = it.data
                    // A failed response or one without data posts nothing, so observers keep the
                    // previous pair.
                    if (it.isSuccess() && data != null) {
                        // Takes the first item whose functionCode equals the view's funcCode; if
                        // funcItems is null or nothing matches, nothing is posted.
                        val realInfo =
                            data.funcItems?.firstOrNull { it1 -> it1.functionCode == funcViewRes.funcCode }
                        if (realInfo != null) {
                            when (funcViewRes.switchType) {
                                1 -> {
                                }
                                0 -> {
                                }
                                2 -> {
                                }
                                else -> {
                                }
                            }
                            // Posted for every match whatever the switchType, because no branch of
                            // the when returns early.
                            liveDeviceData.postValue(Pair(funcViewRes, realInfo))
                        }
                    }
                }
        }
    }


}

/*
 * View model that asks the home repository for one device's section view within a family and logs
 * each value the returned flow emits, all inside launchIO; no result is stored or exposed.
 */
package com.belravex.module.home.viewmodel

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.home.repository.HomeBaseRepository
import javax.inject.Inject

class DeviceAcViewModel @Inject constructor(
    private val mBaseRepository: HomeBaseRepository
) :
    BaseViewModel() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }


    fun initData() {
        launchIO {

        }

    }




    fun sectionViewByDeviceId(familyUuid:String,deviceId:String) {
        launchIO {
            val sectionViewByDeviceId =
                mBaseRepository.sectionViewByDeviceId(familyUuid,deviceId,"control")
            // collect suspends this coroutine until the flow finishes.
            sectionViewByDeviceId.collect {
                Log.d("DeviceAcViewModel", "devices:$it")
            }
        }
    }


}

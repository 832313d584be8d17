/*
 * Sends requests to the repository to add a named house under a family and to fetch the default
 * house list, and turns each response flow into LiveData for the screen. Each call runs inside
 * launchIO, and results reach observers only through postValue.
 */
package com.belravex.module.family.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.toast
import com.belravex.module.family.repository.FamilyBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class FamilyRoomAddViewModel@Inject constructor(private val mRepository: FamilyBaseRepository) :
    BaseViewModel() {


    val addFamilyHouseSuccess = MutableLiveData<Boolean>()

    val defaultHouseData = MutableLiveData<List<String>>()

    fun addFamilyHouse(familyUuid: String, name: String) {
        launchIO {
            mRepository.addFamilyHouse(familyUuid, name)
                .catch {

                }.collect {

                    // This is posted before the toast, so observers get the outcome whether or not
                    // it succeeded. postValue may be called from any thread.
                    addFamilyHouseSuccess.postValue(it.success)
                    if (it.success) {
                        toast("新增房间成功")
                    } else {
                        toast(it.msg)
                    }
                }
        }
    }

    fun geHouseDefault() {
        launchIO {
            mRepository.geHouseDefault()
                .catch {

                }.collect {
                    // A response without success posts nothing, so observers keep the previous
                    // list.
                    if (it.success) {
                        defaultHouseData.postValue(it.data)
                    }
                }
        }

    }




}

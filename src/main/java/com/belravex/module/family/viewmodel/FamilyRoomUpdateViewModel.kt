/*
 * Sends a house rename to the repository and reports the outcome through
 * updateFamilyHouseNameSuccess. The request flow runs inside launchIO. An error thrown by the flow
 * is logged under the method's tag, and no value is posted.
 */
package com.belravex.module.family.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.help.XLog
import com.belravex.module.family.repository.FamilyBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class FamilyRoomUpdateViewModel @Inject constructor(
    private val mRepository: FamilyBaseRepository
) :
    BaseViewModel() {


    val updateFamilyHouseNameSuccess = MutableLiveData<Boolean>()

    fun updateFamilyHouseName(name: String, uuid: String) {
        launchIO {
            mRepository.updateFamilyHouseName(name, uuid)
                .catch {
                    XLog.e("updateFamilyHouseName", it.message)

                }.collect {

                    // The success flag is posted for both outcomes, so observers must tell true
                    // from false.
                    updateFamilyHouseNameSuccess.postValue(it.success)
                }
        }
    }


}

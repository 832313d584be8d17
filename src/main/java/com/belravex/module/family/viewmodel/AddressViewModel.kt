/*
 * Sends a family address update through the repository on an IO coroutine and reports the outcome
 * as a LiveData flag plus a toast; errors from the flow are only logged.
 */
package com.belravex.module.family.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.XLog
import com.belravex.module.family.repository.FamilyBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class AddressViewModel @Inject constructor(private val mRepository: FamilyBaseRepository) : BaseViewModel() {


    /**
     * Holds each response's success flag; it stays unchanged when the flow throws.
     */
    val updateAddressSuccess = MutableLiveData<Boolean>()


    fun updateAddress(
        uuid: String,
        address: String,
        areaCode: String,
        cityCode: String,
        latitude: String,
        longitude: String
    ) {
        launchIO {
            mRepository.updateAddress(
                uuid, address, areaCode, cityCode,
                latitude, longitude
            )
                .catch { XLog.e("updateAddress", it.message) }
                .collect {
                    // Uses postValue because collection runs off the main thread.
                    updateAddressSuccess.postValue(it.success)
                    // On failure, the toast shows the response's msg text.
                    toast(if (it.success) "更新家庭地址成功" else it.msg)
                }
        }
    }


}

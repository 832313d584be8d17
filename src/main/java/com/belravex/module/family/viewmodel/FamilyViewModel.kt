/*
 * Loads family lists and creates families on background coroutines, and publishes results through
 * LiveData for the UI to observe. getFamilyList picks one of two repository queries by app id and
 * posts the resulting list. addFamily posts a success flag and shows the server message when
 * creation fails. Set page and search before calling getFamilyList.
 */
package com.belravex.module.family.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.CommonApplication
import com.belravex.cosco.common.help.XLog
import com.belravex.module.family.net.bean.FamilyListRes
import com.belravex.module.family.repository.FamilyBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class FamilyViewModel @Inject constructor(private val mRepository: FamilyBaseRepository):BaseViewModel(){
    val familyListData: MutableLiveData<List<FamilyListRes>> = MutableLiveData()
    val isAddFamilySuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Page number passed to whichever list query runs.
     */
    var page = 1
    /**
     * Search text, sent only by the owner-list query.
     */
    var search = ""
    fun getFamilyList() {
        launchIO {
            // When APP_ID equals this value, the owner list is fetched with search; otherwise a
            // paged list without search.
            if (CommonApplication.mCommonApplication.APP_ID != "homyIot_cst") {
                mRepository.getFamilyList(page)
                    .catch {
                        // Errors are only logged, so familyListData keeps its previous value.
                        XLog.e("getFamilyList", it.message.toString())
                    }
                    .collect {
                        if (it.isSuccess()) {
                            // Null or empty data posts an empty list, so observers never receive
                            // null; unsuccessful responses post nothing.
                            familyListData.postValue(if (it.data.isNullOrEmpty()) ArrayList() else it.data!!)
                        }
                    }
            } else {
                mRepository.getFamilyOwnerList(page, search)
                    .catch {
                        XLog.e("getFamilyOwnerList", it.message.toString())
                    }
                    .collect {
                        if (it.isSuccess()) {
                            familyListData.postValue(if (it.data.isNullOrEmpty()) ArrayList() else it.data!!)
                        }
                    }
            }
        }
    }

    fun addFamily(familyName: String) {
        launchIO {
            mRepository.addFamily(familyName)
                .catch {
                    // failures are ignored
                }
                .collect {
                    // Posted for every response, false included, so observers see failures as
                    // well.
                    isAddFamilySuccess.postValue(it.success)
                    if (!it.success) {
                        toast(it.msg)
                    }
                }
        }
    }
}

/*
 * Fetches the family list and one family's push records from repository flows in coroutines
 * started by launchIO, and publishes successful results to LiveData for observers. Errors thrown
 * by a flow are swallowed by catch, and responses that are not successful are dropped, so the
 * LiveData keeps its previous value.
 */
package com.belravex.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.message.net.bean.FamilyListRes
import com.belravex.module.message.net.bean.QueryPushRecordListRes
import com.belravex.module.message.repository.MessageBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

@Deprecated("消息中心旧页面 产品重新设计")
class MessageViewModel @Inject constructor(private val mRepository: MessageBaseRepository) :
    BaseViewModel() {

    val familyListData = MutableLiveData<List<FamilyListRes>>()

    val familyMessageListData = MutableLiveData<List<QueryPushRecordListRes?>?>()

    fun getFamilyList() {
        launchIO {
            mRepository.getFamilyList()
                .catch {
                    // 异常捕获
                }
                .collect { data ->
                    if (data.isSuccess()) {
                        // postValue can be called from any thread.
                        familyListData.postValue(data.data)
                    }
                }
        }
    }

    fun queryPushRecordList(familyUuid: String, msgType: Int) {
        launchIO {
            mRepository.queryPushRecordList(familyUuid, msgType)
                .catch {
                    // 异常捕获
                }
                .collect { data ->
                    if (data.isSuccess()) {
                        // The type allows a null list or null entries, so observers must handle
                        // both.
                        familyMessageListData.postValue(data.data)
                    }
                }
        }
    }
}

/*
 * Relays message requests to the repository on a launchIO coroutine. One call marks a message type
 * as read and hands each result to the caller's callback. The other loads push records into
 * LiveData for observers. Errors from either flow are caught and dropped, so a failure produces no
 * callback and no update.
 */
package com.belravex.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.message.net.bean.QueryPushRecordListRes
import com.belravex.module.message.repository.MessageBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

@Deprecated(message = "消息中心旧页面 产品重新设计")
class SystemMessageViewModel @Inject constructor(private val mRepository: MessageBaseRepository) : BaseViewModel() {

    /**
     * Only successful push record results are posted here. A failed request leaves the previous
     * list unchanged.
     */
    val systemMessageListData = MutableLiveData<List<QueryPushRecordListRes>>()

    /**
     * 某类型消息全部标为已读
     */
    fun messageReadByMsgType(msgType: String, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            // The block runs inside the launchIO coroutine, and once the flow errors no further
            // results reach it.
            mRepository.messageReadByMsgType(msgType).catch { }.collect { block(it) }
        }
    }

    /**
     * 获取推送记录
     */
    fun queryPushRecordList(familyUuid:String,msgType: Int) {
        launchIO {
            mRepository.queryPushRecordList(familyUuid,msgType)
                .catch { }
                .collect {
                    if (it.isSuccess()) {
                        // postValue lets the list be set from the background coroutine; observers
                        // get the latest value afterwards.
                        systemMessageListData.postValue(it.data)
                    }
                }
        }
    }
}

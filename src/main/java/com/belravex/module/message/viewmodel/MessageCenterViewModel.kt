/*
 * Loads unread counts per message type on the IO side and posts them as a map; totalUnreadCount
 * sums the latest map. Errors are swallowed by catch, so nothing is posted on failure and earlier
 * counts stay.
 */
package com.belravex.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.message.repository.MessageBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

/**
 * 消息中心：各类型（告警、家庭、通知）的未读消息数
 */
class MessageCenterViewModel @Inject constructor(private val mRepository: MessageBaseRepository) : BaseViewModel() {

    companion object {
        /** 消息类型：告警、家庭、通知，即消息中心的三个标签 */
        val MESSAGE_TYPES = listOf("1", "2", "3")
    }

    /** 消息类型 -> 未读数 */
    val unreadCountData = MutableLiveData<Map<String, Int>>()

    fun getMessageUnreadCount() {
        launchIO {
            mRepository.getMessageUnreadCount().catch { }.collect { call ->
                val counts = MESSAGE_TYPES.associateWith { 0 }.toMutableMap()
                call.data?.forEach { res -> res.msgType?.let { counts[it] = res.count } }
                unreadCountData.postValue(counts)
            }
        }
    }

    /** 全部未读数 */
    fun totalUnreadCount(): Int = unreadCountData.value?.values?.sum() ?: 0
}

/*
 * Keeps the alarm message list in LiveData and fills it page by page from the repository, merged,
 * de-duplicated and sorted by createdTime, newest first. getMessageList collects the repository
 * flow, combines the returned page with the current list unless refreshing, and posts the result.
 * getTag derives distinct day strings from whatever list is current. initData publishes an empty
 * list, so its sort has nothing to reorder.
 */
package com.belravex.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.help.TimeUtils
import com.belravex.module.message.net.bean.MessageCenterRes
import com.belravex.module.message.repository.MessageBaseRepository
import com.belravex.module.message.utils.MessageDateUtils
import kotlinx.coroutines.flow.catch
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject

class FragmentAlarmViewModel @Inject constructor(
    private val mRepository: MessageBaseRepository
) : BaseViewModel() {

    val alarmMessageListData: MutableLiveData<List<MessageCenterRes>> = MutableLiveData()
    fun initData() {
        val messageCenterRes: MutableList<MessageCenterRes> = ArrayList()
        /**
         * 自定义排序
         */
        Collections.sort(
            messageCenterRes
        ) { bean, bean1 ->
            val date = TimeUtils.string2Milliseconds(bean?.createdTime?:"")
            val date1 = TimeUtils.string2Milliseconds(bean1?.createdTime?:"")
            date1.compareTo(date)
        }
        // Setting value directly, unlike postValue, has to happen on the main thread.
        alarmMessageListData.value = messageCenterRes
    }

    fun getTag(): List<String>{
        val messageTags: MutableList<String> = java.util.ArrayList<String>()

        for (value in alarmMessageListData.value?.toTypedArray()!!) {
            // Tags are the yyyy-MM-dd part of createdTime, one per distinct day, in list order.
            if(!messageTags.contains(MessageDateUtils.instance.stringToDateStr(value.createdTime))){
                MessageDateUtils.instance.stringToDateStr(value.createdTime)?.let { messageTags.add(it) }
            }
        }
        return messageTags;
    }

    fun getMessageList( msgType:String,  pageNum:Int,  pageSize:Int, isRefresh: Boolean) {
        launchIO {
            // Exceptions from the flow are caught and dropped, so a failed request leaves the
            // current list unchanged.
            mRepository.getMessageList(msgType, pageNum, pageSize).catch {

            }.collect { call ->
                if (call.isSuccess()) {
                    val newMsgList: ArrayList<MessageCenterRes> = java.util.ArrayList<MessageCenterRes>()
                    // A successful response with null data posts nothing.
                    call.data?.let {
                        newMsgList.addAll(it)
                        // 加载更多时保留已有消息
                        if (!isRefresh) {
                            // The old messages go after the new page, so when both hold an equal
                            // message, removeDuplicates keeps the copy from the new page.
                            alarmMessageListData.value?.let { newMsgList.addAll(it) }
                        }
                        // Equality is decided by MessageCenterRes.equals through contains, which
                        // costs one scan of the result list per message.
                        var messages = removeDuplicates(newMsgList)
                        Collections.sort(
                            messages
                        ) { bean, bean1 ->
                            val date = TimeUtils.string2Milliseconds(bean?.createdTime?:"")
                            val date1 = TimeUtils.string2Milliseconds(bean1?.createdTime?:"")
                            // The list is re-sorted by createdTime in milliseconds, newest first,
                            // which hides the page-then-old append order.
                            date1.compareTo(date)
                        }
                        // postValue lets this run off the main thread, and observers get the
                        // merged list.
                        alarmMessageListData.postValue(messages)
                    }
                }
            }
        };
    }

    /**
     * Returns a new list that keeps the first of each set of equal messages in their original
     * order, and leaves the input list untouched.
     */
    private fun removeDuplicates(messages: ArrayList<MessageCenterRes>): ArrayList<MessageCenterRes> {
        val list = ArrayList<MessageCenterRes>()
        for (message in messages) {
            if (!list.contains(message)) {
                list.add(message)
            }
        }
        return list
    }
}

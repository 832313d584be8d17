/*
 * Loads paged message-center lists from MessageBaseRepository into alarmMessageListData and
 * forwards read and delete requests to the same repository. Each method starts a coroutine with
 * launchIO and collects the repository flow inside it. getMessageList merges a new page into the
 * LiveData's current value, so loading a later page relies on the list that earlier calls posted.
 * The read and delete methods pass their results to a callback supplied by the caller rather than
 * to LiveData.
 */
package com.belravex.module.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.TimeUtils
import com.belravex.module.message.net.bean.MessageCenterRes
import com.belravex.module.message.repository.MessageBaseRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class MessageEditViewModel @Inject constructor(
    private val mRepository: MessageBaseRepository
) : BaseViewModel() {

    /**
     * Holds the merged, sorted list and is also read back as the base for the next page.
     */
    val alarmMessageListData = MutableLiveData<List<MessageCenterRes>>()

    fun getMessageList(
        msgType: String,
        pageNum: Int,
        pageSize: Int,
        isRefresh: Boolean,
        isAllSelected: Boolean = false
    ) {
        launchIO {
            // The empty catch drops any upstream exception, so a failed load posts nothing and the
            // list stays as it was.
            mRepository.getMessageList(msgType, pageNum, pageSize)
                .catch { }
                .collect {
                    // Only a successful result with non-null data changes the list.
                    if (it.isSuccess()) {
                        val lists = arrayListOf<MessageCenterRes>()
                        it.data?.let {
                            lists.addAll(it)
                            // A refresh throws away the earlier list; otherwise the new page is
                            // combined with the current value.
                            if (!isRefresh) {
                                alarmMessageListData.value?.let {
                                    lists.addAll(it)
                                }
                            }

                            // Newest first
                            lists.sortWith(Comparator { o1, o2 ->
                                val date1 = TimeUtils.string2Milliseconds(o1?.createdTime ?: "");
                                val date2 = TimeUtils.string2Milliseconds(o2?.createdTime ?: "");
                                // Compares in reverse order, so items with times 1000 and 2000
                                // sort as 2000 first.
                                date2.compareTo(date1)
                            })


                            if (isAllSelected) {
                                // Marks every merged item, including the ones from earlier pages,
                                // by changing those same instances.
                                for (msg: MessageCenterRes in lists) {
                                    msg.isSelected = true
                                }
                            }
                            alarmMessageListData.postValue(lists)
                        }
                    }
                }
        }
    }

    fun messageReadByDeviceId(devices: Array<String>, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            mRepository.messageReadByDeviceId(devices)
                .collect(MessageEditViewModelMessageReadByDeviceIdClosure1x1(block))
        }
    }

    fun messageDeleteByDeviceId(devices: Array<String>, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            mRepository.messageDeleteByDeviceId(devices)
                .collect {
                    // Every emitted result, successful or not, is passed to block unchanged.
                    block.invoke(it)
                }
        }
    }

    fun messageDeleteByMessageId(msgId: Array<String>, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            mRepository.messageDeleteByMessageId(msgId)
                .collect {
                    block.invoke(it)
                }
        }
    }

    fun messageReadByMsgType(
        msgType: String,
        block: (BaseCall<Any>) -> Unit
    ) {
        launchIO {
            mRepository.messageReadByMsgType(msgType)
                .catch(MessageEditViewModelMessageReadByMsgTypeClosure1x1())
                .collect(MessageEditViewModelMessageReadByMsgTypeClosure1x2(block))
        }
    }

}

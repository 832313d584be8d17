/*
 * Keeps message-center entries sorted newest first in a LiveData list. Pages come from the
 * repository on an IO coroutine, and each page either replaces the list or is merged into it.
 * getTag derives distinct date labels from the current list, so initData or a loaded page must set
 * the list before getTag is called.
 */
package com.belravex.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.help.TimeUtils
import com.belravex.module.message.net.bean.MessageCenterRes
import com.belravex.module.message.repository.MessageBaseRepository
import com.belravex.module.message.utils.MessageDateUtils
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class FragmentNoticeViewModel @Inject constructor(
    private val mRepository: MessageBaseRepository
) : BaseViewModel() {

    /**
     * Set directly by initData but posted by getMessageList, since that runs off the main thread.
     */
    val alarmMessageListData: MutableLiveData<MutableList<MessageCenterRes>> = MutableLiveData()

    /**
     * Seeds an empty list so getTag's non-null assertion holds before any page arrives.
     */
    fun initData() {
        val dataList: MutableList<MessageCenterRes> = mutableListOf()
        Collections.sort(dataList, this::compareByCreatedTime)
        alarmMessageListData.value = dataList
    }


    // Newest first; a missing creation time is parsed as an empty string
    private fun compareByCreatedTime(o1: MessageCenterRes?, o2: MessageCenterRes?): Int {
        val o1CreatedTime: Long =
            TimeUtils.string2Milliseconds(o1?.createdTime ?: "")
        val o2CreatedTime: Long = TimeUtils.string2Milliseconds(o2?.createdTime ?: "")
        // Operands are reversed so a later time sorts first: o1=2000, o2=1000 gives -1, putting o1
        // ahead.
        return o2CreatedTime.compareTo(o1CreatedTime)
    }




    /**
     * Keeps the first occurrence of each date string in list order and skips entries whose date
     * string is null.
     */
    fun getTag(): MutableList<String> {
        val tags: MutableList<String> = mutableListOf()
        val centerRes = alarmMessageListData.value
        centerRes!!.forEach { res ->
            if (!tags.contains(
                    MessageDateUtils.instance.stringToDateStr(res.createdTime)
                )
            ) {
                MessageDateUtils.instance.stringToDateStr(res.createdTime)?.let {
                    tags.add(
                        it
                    )
                }
            }
        }
        return tags
    }

    /**
     * Flow errors are dropped by the empty catch, and unsuccessful results leave the list
     * unchanged.
     */
    fun getMessageList(msgType: String, pageNum: Int, pageSize: Int, isRefresh: Boolean) {
        launchIO {
            mRepository.getMessageList(msgType, pageNum, pageSize).catch {

            }.collect { call ->
                if (call.isSuccess()) {
                    call.data?.let {
                        val dataList: MutableList<MessageCenterRes> = mutableListOf()
                        dataList.addAll(it)
                        // When not refreshing, the fetched page is merged with the existing
                        // entries, and the sort below restores newest-first order.
                        if (!isRefresh) {
                            alarmMessageListData.value?.let { it1 -> dataList.addAll(it1) }
                        }
                        Collections.sort(dataList, this@FragmentNoticeViewModel::compareByCreatedTime)
                        alarmMessageListData.postValue(dataList)
                    }
                }
            }

        }
    }


}

/*
 * Loads a device's messages page by page from the repository, merges them with those already held,
 * and publishes the result through alarmMessageListData sorted newest first. It also marks a
 * device's messages read and deletes messages by id. Each call collects a repository flow inside
 * launchIO.
 */
package com.belravex.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.TimeUtils
import com.belravex.module.message.net.bean.AxisMessageRes
import com.belravex.module.message.repository.MessageBaseRepository
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class MessageDeviceLogViewModel @Inject constructor(private val mRepository: MessageBaseRepository) : BaseViewModel() {

    val alarmMessageListData = MutableLiveData<List<AxisMessageRes>>()

    fun getMessageAxisList(deviceId: String, pageNum: Int, pageSize: Int, isRefresh: Boolean) {
        launchIO {
            mRepository.getMessageAxisList(deviceId, pageNum, pageSize).catch {}.collect {
                // A failed result or null data leaves the current list unchanged.
                if (it.isSuccess()) {
                    val arrayList: ArrayList<AxisMessageRes> = ArrayList()
                    it.data?.let { it1 ->
                        arrayList.addAll(it1)
                        // Paging appends to the held list, while a refresh drops it so the new
                        // page replaces everything. Duplicates are not removed.
                        if (!isRefresh) {
                            alarmMessageListData.value?.let(arrayList::addAll)
                        }
                        // newest messages first
                        Collections.sort(arrayList, Comparator { u1, u2 ->
                            TimeUtils.string2Milliseconds(u2?.createdTime ?: "").compareTo(
                                TimeUtils.string2Milliseconds(
                                    u1?.createdTime ?: ""
                                )
                            )
                        })
                        // postValue may be called from any thread, unlike setValue.
                        alarmMessageListData.postValue(arrayList)
                    }
                }
            }
        }
    }

    fun messageReadByDeviceId(deviceId: String){
        launchIO {
            // The single id is wrapped in a one-element array to fit the repository's array
            // parameter.
            mRepository.messageReadByDeviceId(arrayOf(deviceId)).catch {  }.collect {
                if (it.isSuccess()){

                }
            }
        }
    }
    fun messageDeleteByMessageId(devices: Array<String>,block:(BaseCall<Any>)->Unit){
        launchIO {
            mRepository.messageDeleteByMessageId(devices).collect{
                // The callback receives every emitted result, success or not, so the caller must
                // check it.
                block.invoke(it)
            }
        }
    }

}

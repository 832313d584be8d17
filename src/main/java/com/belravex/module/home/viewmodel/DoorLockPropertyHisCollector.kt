/*
 * Builds the door lock property history, grouped by alarm menu, and posts it to the view model. A
 * failed call posts an error status and stops. Otherwise each property gets display text from the
 * product words, then the list is sorted newest first and grouped by code.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.PropertyRes
import com.belravex.module.home.util.stringToDate
import com.belravex.module.home.view.activity.devices.bean.DoorLockAlarmMenu
import com.belravex.module.home.view.activity.devices.bean.DoorLockPropHis
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

internal class DoorLockPropertyHisCollector(val viewModel : DoorLockViewModel , val pid : String) : FlowCollector<BaseCall<List<PropertyRes>>> {

    // 收到请求结果时会回调此方法
    override suspend fun emit(call: BaseCall<List<PropertyRes>>){
        if(!call.isSuccess()){
            viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR,call.msg))
            return
        }
        val wordsList = viewModel.getProductWords(pid)
        val propertyList = (call.data ?: emptyList()).toMutableList()
        if(!wordsList.isNullOrEmpty()){
            // Only the first words entry with the same identifier and a matching value sets
            // cnValue, and a property with no match keeps its current cnValue.
            propertyList.forEach { prop->
                for (words in wordsList) {
                    if(words.funcIdentifier == prop.code){
                        if(words.getWordsValueBol() == prop.value){
                            prop.cnValue = words.wordsCn
                            break
                        }
                    }
                }
            }
        }
        if(propertyList.isNotEmpty()){
            // Comparing p2 to p1 sorts newest first, and groupBy keeps that order within each
            // code.
            propertyList.sortWith { p1, p2 ->
                p2.time.stringToDate()!!.compareTo(p1.time.stringToDate())
            }
        }

        val caught = propertyList.groupBy { it.code }
        val his = arrayListOf<DoorLockPropHis>()
        // Each menu value gives one entry, in declaration order, and the entry is empty when no
        // code matches. Codes that match no menu are dropped: codes A, A, B with menus A and C
        // give A with two items and C empty.
        DoorLockAlarmMenu.values().forEach {
            val data = DoorLockPropHis(it,arrayListOf())
            caught.forEach { entry->
                if(entry.key == it.code){
                    data.data.addAll(entry.value)
                }
            }
            his.add(data)
        }
        viewModel.liveDoorLockPropHisListData.postValue(his)
    }
}

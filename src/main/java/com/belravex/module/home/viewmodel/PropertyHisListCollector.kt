/*
 * Turns a property history response into the list the view model publishes. On failure it posts an
 * error state. On success it attaches Chinese display words from the product's word definitions to
 * matching entries, sorts them newest first by time, and posts the result through postValue.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.PropertyRes
import com.belravex.module.home.util.stringToDate
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

internal class PropertyHisListCollector(
    private val model: DeviceControlViewModel,
    private val pid: String
) :FlowCollector<BaseCall<List<PropertyRes>?>> {

    override suspend fun emit(call: BaseCall<List<PropertyRes>?>) {
        if (!call.isSuccess()) {
            model.liveNetErrorRes.postValue(
                CallData( CallData.Status.ERROR, call.msg)
            )
            return
        }

        // Suspends while the product's word definitions are fetched. A null or empty result leaves
        // every cnValue as it was.
        val origins = model.getProductWords(pid)
        val hisList = (call.data ?: emptyList()).toMutableList()

        if (!origins.isNullOrEmpty()) {
            hisList.forEach {
                for (origin in origins) {
                    // An entry matches when its code equals the definition's funcIdentifier and
                    // its value equals getWordsValueBol(). The first match supplies cnValue and
                    // ends the inner scan.
                    if (origin.funcIdentifier == it.code && origin.getWordsValueBol() == it.value) {
                        it.cnValue = origin.wordsCn
                        break
                    }
                }
            }
        }

        // Empty lists skip sorting and are posted as is.
        if (hisList.isNotEmpty())
            hisList.sortWith { o1, o2 -> compareByTime(o1, o2) }

        model.livePropHisListData.postValue(hisList)
    }

    private fun compareByTime(o1: PropertyRes?, o2: PropertyRes?): Int {
        val oTime1 = o1?.time.stringToDate()
        val oTime2 = o2?.time.stringToDate()
        // The arguments are reversed to sort in descending order. For example, with o1 at 10:00
        // and o2 at 11:00, the result is positive, so o2 comes first. Every entry's time must
        // convert to a date, or the non-null assertion throws.
        return oTime2!!.compareTo(oTime1)
    }
}

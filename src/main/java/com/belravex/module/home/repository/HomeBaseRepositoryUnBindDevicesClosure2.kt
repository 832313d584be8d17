/*
 * Unbinds a mixed selection of devices and groups as a flow body: each (id, isGroup) pair is
 * sorted into one of three lists, and each non-empty list drives its own call on the repository's
 * mApi. The results are merged into a single BaseCall, so the collector receives at most one
 * emission.
 */
package com.belravex.module.home.repository

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.util.homyDeviceIdToComaDeviceId
import kotlinx.coroutines.flow.FlowCollector

internal class HomeBaseRepositoryUnBindDevicesClosure2(
    private val devicePairs: List<Pair<String, Boolean>>,
    private val repository: HomeBaseRepository
) : suspend (FlowCollector<BaseCall<Any>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<Any>>) {
        val idList = ArrayList<String>()
        val groupIdList = ArrayList<String>()
        val cList = ArrayList<String>()
        // Groups go to groupIdList, "coma_" devices to cList, all others to idList
        devicePairs.forEach {
            if (it.second) {
                groupIdList.add(it.first)
            } else {
                if (it.first.startsWith("coma_")) {
                    cList.add(it.first)
                } else {
                    idList.add(it.first)
                }
            }
        }
        var res: BaseCall<Any>? = null
        if (idList.isNotEmpty()) {
            res = repository.mApi.unBindDevices(idList.toTypedArray())
        }

        if (groupIdList.isNotEmpty()) {
            // Requires a stored family UUID; the !! throws if there is none.
            val groupRes = repository.mApi.unBindGroup(SpHelper.getFamilyUUID()!!, groupIdList.toTypedArray())
            // A device-unbind failure is kept: the group result overwrites res only if there was
            // no device call or that call succeeded.
            if (res == null || res.isSuccess()) {
                res = groupRes
            }
        }

        var cResponse: BaseCall<Any>? = null
        // Without comaIpcProvider the coma ids are skipped entirely, so cResponse stays null.
        if (cList.isNotEmpty() && repository.comaIpcProvider != null) {
            cResponse = repository.mApi.deleteDevices(cList.toTypedArray())
            cList.forEach {
                // The local delete uses the last '-' segment of the converted id, and blank
                // segments are not deleted.
                val aid = it.homyDeviceIdToComaDeviceId().split("-").lastOrNull()
                XLog.d("xuh", "${collector::class.java.simpleName} coma delete devId:$it aid:$aid")
                if (!aid.isNullOrBlank()) {
                    repository.comaIpcProvider!!.deleteDevice(aid)
                }
            }
        }

        // A failed coma deletion takes precedence over the other results
        if (cResponse!=null&&(!cResponse.isSuccess() || res==null)) {
            collector.emit(cResponse)
        } else if (res != null) {
            BaseCall<Any?>(null, "", "", false)
            collector.emit(res)
        }
    }
}

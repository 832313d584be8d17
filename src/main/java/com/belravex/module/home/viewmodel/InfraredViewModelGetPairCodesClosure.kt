/*
 * Posts to livePairCodes the pairing codes in min..max that are still free on one channel of an
 * infrared device. A code counts as used when it is the last '#' field of a clientId in the first
 * blank-uuid room. That clientId must start with the device's clientId, '#', the channel and '#'.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.util.transInt
import kotlinx.coroutines.CoroutineScope

internal class InfraredViewModelGetPairCodesClosure(
    private val min: Int,
    private val max: Int,
    private val viewModel: InfraredViewModel,
    private val deviceId: String?,
    private val channel: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //第一个uuid为空的房间
        val res = HomeApplication.roomDevList.find { it.uuid.isNullOrBlank() }
        //当前设备
        val devs = res?.deviceList?.find { it.deviceId == deviceId }
        //配对码集合
        val devs1 = res?.deviceList?.filter {
            it.clientId?.startsWith("${devs?.clientId}#$channel#") == true
        }?.map {
            it.clientId!!.split("#").last().transInt()
        }.orEmpty().toMutableList()
        XLog.d("devlog", "${scope.javaClass.simpleName} devs:$devs1")
        //获取未占用的配对码
        val pairList = IntRange(min, max).filter { !devs1.contains(it) }.toMutableList()
        XLog.d("devlog", "${scope.javaClass.simpleName} pairList:$pairList")
        viewModel.livePairCodes.postValue(pairList)
    }
}

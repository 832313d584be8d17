package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.bean.FuncWordsRes
import com.belravex.module.home.util.notEquals
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceViewDetailCollector(private val viewModel: InfraredViewModel, private val deviceId: String?) : FlowCollector<BaseCall<List<FuncWordsRes>>> {
    override suspend fun emit(it: BaseCall<List<FuncWordsRes>>) {
        if (it.isSuccess) {
            viewModel.liveDeviceData.postValue(it.data.orEmpty().toMutableList())
            val (em, body) = it.data.orEmpty()
                .partition { res -> res.wordsValue.isNullOrEmpty() }
            //按wordsCode前缀把子项归到对应的父项下
            //当前属性值
            val lastValue = if (deviceId.isNullOrBlank()) null else viewModel.getDevicePropertyLast(
                deviceId
            )
            val pairs = em.mapNotNull { e ->
                val bd = body.toMutableList().filter { b -> b.wordsCode!!.startsWith(e.wordsCode!!) }.toMutableList()
                if (!lastValue.isNullOrEmpty()) {
                    val ld = lastValue[e.wordsCode]
                    if (ld != null && ld.notEquals(e.wordsValue)) {
                        e.wordsValue = ld.toString()
                    }
                }
                if (e.wordsValue.isNullOrBlank()) {
                    val d = bd.firstOrNull()
                    if (d == null)
                        e.wordsValue = "16"
                    else e.wordsValue = d.wordsValue
                }
                val result = e to bd
                result
            }
            viewModel.liveDeviceFuncsData.postValue(pairs)
        } else viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.ERROR, it.msg))
    }
}

package com.belravex.cosco.common.event

import com.belravex.cosco.common.di.BaseMqttCall

/*
* 解析 DP点改变消息
* */
data class EventDpRespMsg(var type: String? = null, var familyId: String? = null) :
    BaseMqttCall<Map<String, Any>>()

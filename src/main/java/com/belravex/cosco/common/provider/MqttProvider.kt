/*
 * Declares an ARouter-discoverable MQTT service; initMqtt suspends and must be called from a
 * coroutine, while the other members are plain calls.
 */
package com.belravex.cosco.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.belravex.cosco.common.di.UiGateCtrlMsg

interface MqttProvider : IProvider {

    suspend fun initMqtt(familyUuid: String, clientId: String, userSecret: String)

    fun disconnectMqtt()

    fun <T> publishMsg(msg: UiGateCtrlMsg<T>)

    fun isMqttConnected() : Boolean

    fun publish(topic : String, info : String)
}

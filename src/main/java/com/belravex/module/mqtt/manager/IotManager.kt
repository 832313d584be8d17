/*
 * Keeps one process-wide MQTT session per family on the shared MqttClient.mqttClient reference.
 * initClient tears down any earlier client, records the family and client IDs, then connects.
 * subscribeTopic and publish then use QoS 1, and the topic's "#" wildcard matches everything under
 * the family's app path.
 */
package com.belravex.module.mqtt.manager

import com.belravex.cosco.common.help.XLog
import com.belravex.module.mqtt.client.MqttClient

/**
 * 家庭 MQTT 连接：连接、订阅家庭主题、发布、断开
 */
object IotManager {
    private const val TAG = "MqttClient"

    var familyUuid: String = ""
        private set
    var clientId: String = ""
        private set

    /** 家庭下所有 app 主题 */
    val topic: String
        get() = "belravex/$familyUuid/app/#"

    val isMqttConnected: Boolean
        get() = try {
            // A null client counts as not connected, and so does any exception from the check.
            MqttClient.mqttClient?.isConnected == true
        } catch (e: Exception) {
            false
        }

    suspend fun initClient(familyUuid: String, clientId: String, userSecret: String) {
        disConnect()
        this.familyUuid = familyUuid
        this.clientId = clientId
        MqttClient.connect(familyUuid, clientId, userSecret)
    }

    fun subscribeTopic(block: (Boolean) -> Unit) {
        try {
            // With no client the call is skipped and block is never invoked; only a thrown
            // exception reports false here.
            MqttClient.mqttClient?.subscribe(topic, 1, null, IotManagerSubscribeTopicClosure1x1(block))
        } catch (e: Exception) {
            XLog.e(TAG, "subscribeTopic: ${e.message}")
            block(false)
        }
    }

    fun publish(topic: String, info: String) {
        XLog.d(TAG, "publish topic:$topic info:$info connected:$isMqttConnected")
        // Messages published while disconnected are dropped without retry. The payload is the
        // string's UTF-8 bytes, sent with QoS 1 and not retained.
        if (!isMqttConnected) return
        try {
            MqttClient.mqttClient?.publish(topic, info.toByteArray(), 1, false)
        } catch (e: Exception) {
            XLog.e(TAG, "publish: ${e.message}")
        }
    }

    fun disConnect() {
        val client = MqttClient.mqttClient ?: return
        // The shared reference is cleared first, so other callers see no client even if the
        // teardown below throws. familyUuid and clientId keep their values.
        MqttClient.mqttClient = null
        try {
            client.unregisterResources()
            if (client.isConnected) client.disconnect()
        } catch (e: Exception) {
            XLog.e(TAG, "disConnect: ${e.message}")
        }
    }
}

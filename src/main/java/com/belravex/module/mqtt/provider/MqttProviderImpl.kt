/*
 * Implements MqttProvider by delegating every call to the IotManager singleton. initMqtt starts a
 * client only when all three credentials are non-empty and either the family has changed or the
 * client is not connected. publishMsg stamps the client id on the outgoing message, then maps its
 * type string to a topic under the family UUID held by SpHelper. The payload is either the message
 * data or its header.
 */
package com.belravex.module.mqtt.provider

import android.content.Context
import android.util.Log
import com.belravex.cosco.common.di.UiGateCtrlMsg
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.module.mqtt.manager.IotManager

class MqttProviderImpl : MqttProvider {

    /**
     * There is no setup here, because all state lives in IotManager.
     */
    override fun init(context: Context) = Unit

    override suspend fun initMqtt(familyUuid: String, clientId: String, userSecret: String) {
        XLog.d("MqttProviderImpl", "initMqtt familyUuid:$familyUuid clientId:$clientId userSecret:*** isMqttConnected:${IotManager.isMqttConnected}")
        if (familyUuid.isNotEmpty() && clientId.isNotEmpty() && userSecret.isNotEmpty()) {
            // For example, a repeat call with the same familyUuid while connected does nothing, so
            // an existing session is not rebuilt.
            if (IotManager.familyUuid != familyUuid || !IotManager.isMqttConnected){
                IotManager.initClient(familyUuid, clientId, userSecret)
            }
        }
    }

    override fun publish(topic: String, info: String) {
        IotManager.publish(topic, info)
    }

    override fun <T> publishMsg(msg: UiGateCtrlMsg<T>) {
        // This writes onto the caller's message object, so the prefixed id also stays on msg after
        // the call.
        msg.clientId = "homyapp_" + IotManager.clientId
        Log.d("MqttProviderImpl", "publishMsg type:${msg.type} msg: ${msg.headerToJsonStr()}")
        // Any type not matched below is silently not published. Every topic uses
        // SpHelper.getFamilyUUID() rather than the familyUuid given to initMqtt.
        when (msg.type) {
            "adddevs" -> {//添加设备
                IotManager.publish("belravex/${SpHelper.getFamilyUUID()}/app/sub/bind", msg.getDataJsonStr())
            }

            "slotBind" -> {//!!!网关卡槽绑定设备
                IotManager.publish("belravex/${SpHelper.getFamilyUUID()}/app/slot/bind", msg.getDataJsonStr())
            }

            "otaSer" -> {//设备OTA，请求设备升级
                IotManager.publish("belravex/${SpHelper.getFamilyUUID()}/app/ota/set", msg.getDataJsonStr())
            }

            "sceneSet" -> {//更新场景设备
                IotManager.publish("belravex/${SpHelper.getFamilyUUID()}/app/scene/set", msg.getDataJsonStr())
            }

            "open" -> {//开启网关子设备热插拔上报
                // "open" and "close" send only the header JSON and no data.
                IotManager.publish("belravex/${SpHelper.getFamilyUUID()}/app/network/open", msg.headerToJsonStr())
            }

            "close" -> {//关闭网关子设备热插拔上报
                IotManager.publish("belravex/${SpHelper.getFamilyUUID()}/app/network/close", msg.headerToJsonStr())
            }

            "getResponse" -> {//获取设备状态
                IotManager.publish("belravex/${SpHelper.getFamilyUUID()}/app/property/get", msg.getDataJsonStr())
            }

            "newdevReport" -> {//更新设备信息
                IotManager.publish("belravex/${SpHelper.getFamilyUUID()}/app/property/set", msg.getDataJsonStr())
            }
        }
    }

    override fun isMqttConnected(): Boolean {
        return IotManager.isMqttConnected
    }

    override fun disconnectMqtt() {
        IotManager.disConnect()
    }
}

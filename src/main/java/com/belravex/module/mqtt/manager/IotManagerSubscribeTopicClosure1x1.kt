/*
 * Handles the result of an asynchronous Paho MQTT subscribe. On success it checks whether the
 * token's topics include IotManager.topic; on failure the outcome is false. Either way it posts an
 * EventMqttSubscribe carrying that outcome and IotManager.familyUuid, then hands the same boolean
 * to the callback.
 */
package com.belravex.module.mqtt.manager

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventMqttSubscribe
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.XLog
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class IotManagerSubscribeTopicClosure1x1(
    private val block: (Boolean) -> Unit
) : IMqttActionListener {

    override fun onSuccess(asyncActionToken: IMqttToken?) {
        XLog.d("MqttClient", "subscribeTopic onSuccess topics:${GsonUtils.toJson(asyncActionToken?.topics)}")
        // A null token or a null topic array makes this comparison false, so those cases are
        // reported as an unsuccessful subscription.
        if (asyncActionToken?.topics?.contains(IotManager.topic) == true) {
            sendEvent(EventMqttSubscribe(true, IotManager.familyUuid))
            block(true)
        } else {
            sendEvent(EventMqttSubscribe(false, IotManager.familyUuid))
            block(false)
        }
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        // The event is posted and the callback runs before the error is logged, and the exception
        // itself is not passed on.
        sendEvent(EventMqttSubscribe(false, IotManager.familyUuid))
        block(false)
        XLog.e("MqttClient", "subscribeTopic failure")
    }
}

package com.belravex.module.mqtt.client

// Picks the release broker or the test broker depending on the build status
internal object MqttClientServerUriClosure2 : () -> String {
    override fun invoke(): String {
        return if ("VERSION_STATUS_RELEASE" == "VERSION_STATUS_RELEASE")
            "ssl://iot-mqtt.broker.example:8883" else "ssl://203.0.113.10:8883"
    }
}

package com.belravex.module.mqtt.client

// The broker: the setting belravex.mqtt (a system property), by default the broker on this machine
internal object MqttClientServerUriClosure2 : () -> String {
    override fun invoke(): String {
        return System.getProperty("belravex.mqtt") ?: "tcp://127.0.0.1:1883"
    }
}

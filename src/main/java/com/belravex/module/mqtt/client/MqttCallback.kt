/*
 * Reports connect and reconnect outcomes as a boolean flag.
 */
package com.belravex.module.mqtt.client

interface MqttCallback {
    fun onConnected(isConnect: Boolean)
    fun onReConnected(isConnect: Boolean)
}

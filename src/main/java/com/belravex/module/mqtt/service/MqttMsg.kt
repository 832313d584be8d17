/*
 * Holds one received topic and its payload, either of which may be null.
 */
package com.belravex.module.mqtt.service

class MqttMsg(val topic: String?, val message: String?)

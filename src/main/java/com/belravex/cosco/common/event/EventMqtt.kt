/*
 * Holds one MQTT topic and message string, either of which may be null.
 */
package com.belravex.cosco.common.event

class EventMqtt {

    val topic: String?
    val message: String?

    constructor(topic: String?, message: String?) {
        this.topic = topic
        this.message = message
    }


}

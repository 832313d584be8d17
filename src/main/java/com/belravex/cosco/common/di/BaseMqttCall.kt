/*
 * Mutable envelope for an MQTT payload, with defaults evaluated anew for each instance.
 */
package com.belravex.cosco.common.di

import java.util.Date

open class BaseMqttCall<T>(
    var deviceId: String? = null,
    var msgId: String? = Date().time.toString()+(10000..99999).random(),
    var data: T? = null,
    var version: String = "1.0",
    var time: Long = Date().time,
    var code: Int = 0
) {


}

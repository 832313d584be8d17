/*
 * Immutable MQTT request envelope: data must be passed but may be null, and the other fields have
 * defaults.
 */
package com.belravex.cosco.common.di

import java.util.Date

class BaseMqttRequest<T>(

    val data: T?,

    val deviceId: String? = null,

    val msgId: String? = Date().time.toString()+(10000..99999).random(),

    val version: String = "1.0",

    val time: Long = Date().time,

    val code: Int = 0

) {


}

/*
 * Subscription result with a success flag, false by default, and an optional family id.
 */
package com.belravex.cosco.common.event

class EventMqttSubscribe(
    val isSuccess: Boolean = false,
    val familyId: String? = null,
)

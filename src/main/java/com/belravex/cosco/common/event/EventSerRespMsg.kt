/*
 * Carries a message type and family id on top of BaseMqttCall.
 */
package com.belravex.cosco.common.event

import com.belravex.cosco.common.di.BaseMqttCall

data class EventSerRespMsg<T>(
    var type: String? = null,
    var familyId: String? = null
) : BaseMqttCall<T>()

/*
 * Data class that extends BaseMqttCall<T> with a nullable type. The generated equals and hashCode
 * compare only type, not inherited state.
 */
package com.belravex.cosco.common.event

import com.belravex.cosco.common.di.BaseMqttCall

data class EventGroupRespMsg<T>(var type: String? = null) : BaseMqttCall<T>()

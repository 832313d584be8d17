/*
 * Status code paired with an optional list of device ids.
 */
package com.belravex.cosco.common.di

data class MqttStatusRes(
    val status: Int,
    val deviceIds: List<String>?
)

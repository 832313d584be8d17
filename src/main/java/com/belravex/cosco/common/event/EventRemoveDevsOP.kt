/*
 * Event that carries a list of device id strings.
 */
package com.belravex.cosco.common.event

class EventRemoveDevsOP(
    val devIds: List<String>
)

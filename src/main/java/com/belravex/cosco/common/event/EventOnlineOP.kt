/*
 * Online-status event that carries an MqttStatusRes and device ids, which default to an empty
 * list.
 */
package com.belravex.cosco.common.event

import com.belravex.cosco.common.di.MqttStatusRes

class EventOnlineOP(
    var status: MqttStatusRes,
    var devIds: List<String> = emptyList(),
) {

}

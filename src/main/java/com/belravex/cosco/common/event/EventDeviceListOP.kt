/*
 * Event that carries a list of simple device records.
 */
package com.belravex.cosco.common.event

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

class EventDeviceListOP(
    val deviceList: List<DeviceSimpleRes>
)

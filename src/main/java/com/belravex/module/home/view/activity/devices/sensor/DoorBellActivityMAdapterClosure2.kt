/*
 * Stateless singleton function that builds a device log adapter on demand.
 */
package com.belravex.module.home.view.activity.devices.sensor

import com.belravex.module.home.adapter.DeviceLogMessageItemAdapter

internal object DoorBellActivityMAdapterClosure2 : () -> DeviceLogMessageItemAdapter {

    override operator fun invoke(): DeviceLogMessageItemAdapter {
        // Each call returns a new adapter, never a cached one.
        return DeviceLogMessageItemAdapter()
    }

}

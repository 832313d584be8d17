/*
 * Factory function that builds a new DeviceAbsHisAdapter each time it is invoked.
 */
package com.belravex.module.home.view.activity.devices.sensor

import com.belravex.module.home.adapter.DeviceAbsHisAdapter

internal object AsbActivityMAdapterClosure2 : Function0<DeviceAbsHisAdapter> {
  override fun invoke(): DeviceAbsHisAdapter {
    return DeviceAbsHisAdapter()
  }
}

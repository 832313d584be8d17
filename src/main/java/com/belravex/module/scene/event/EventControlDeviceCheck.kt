/*
 * Event carrying a device and whether it is now checked.
 */
package com.belravex.module.scene.event

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

class EventControlDeviceCheck(val devices: DeviceSimpleRes, val isCheck: Boolean)

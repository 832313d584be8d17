/*
 * Pairs a device with its selection state, which defaults to unselected.
 */
package com.belravex.module.scene.adapter.bean

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

class ControlDeviceItem(val devices: DeviceSimpleRes, val isSelected: Boolean = false)

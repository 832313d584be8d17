/*
 * Holds the data for one section: an optional title and description, nullable lists of device,
 * slot-binding and integer function items, and a function view.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes

data class GroupParams(
    var secTitle :String? = null,
    var secDesc :String? = null,

    var deviceItems: MutableList<FamilyDeviceInfoRes.DeviceFuncInfoRes>? = null,
    var slotItems: MutableList<DeviceSlotBindRes>? = null,
    var funcItems: MutableList<Int>? = null,

    var funcViewRes: DeviceViewRes.FuncViewRes? = null
)

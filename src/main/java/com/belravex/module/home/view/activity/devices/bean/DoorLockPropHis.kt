/*
 * Groups a list of PropertyRes records under one DoorLockAlarmMenu entry.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.module.home.net.bean.PropertyRes

data class DoorLockPropHis(
    var menu: DoorLockAlarmMenu,
    var data: MutableList<PropertyRes>
)

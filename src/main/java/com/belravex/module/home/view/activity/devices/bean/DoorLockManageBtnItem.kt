/*
 * Pairs a DoorLockSign type with a count that starts at zero.
 */
package com.belravex.module.home.view.activity.devices.bean

data class DoorLockManageBtnItem(
    var type: DoorLockSign,
    var num: Int = 0
)

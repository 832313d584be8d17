/*
 * When invoked, sends EventDoorLockOP for the activity's deviceId, then finishes that activity.
 */
package com.belravex.module.home.view.activity.devices.lock

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventDoorLockOP

internal class DoorLockUserListActivityInitViewClosure3x1x1x1(private val activity: DoorLockUserListActivity) : () -> Unit {
    override fun invoke() {
        sendEvent(EventDoorLockOP(activity.deviceId!!))
        activity.finish()
    }
}

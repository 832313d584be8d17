/*
 * Stateless factory object: each invocation builds a new DoorLockRecordItemAdapter with its
 * no-argument constructor.
 */
package com.belravex.module.home.view.activity.devices.lock

import com.belravex.module.home.adapter.DoorLockRecordItemAdapter

internal object DoorLockActivityMAdapterClosure2 : () -> DoorLockRecordItemAdapter {
    override operator fun invoke() = DoorLockRecordItemAdapter()
}

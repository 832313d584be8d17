/*
 * Stateless factory object: each invocation builds a new HomeLockBtnItemRecyclerViewAdapter with
 * its no-argument constructor.
 */
package com.belravex.module.home.view.activity.devices.lock

import com.belravex.module.home.adapter.HomeLockBtnItemRecyclerViewAdapter

internal object DoorLockActivityMBtnAdapterClosure2 : () -> HomeLockBtnItemRecyclerViewAdapter {
    override operator fun invoke() = HomeLockBtnItemRecyclerViewAdapter()
}

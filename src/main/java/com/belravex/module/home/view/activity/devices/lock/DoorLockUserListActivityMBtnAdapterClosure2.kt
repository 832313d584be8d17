/*
 * Stateless singleton function that builds a fresh lock user list adapter on every call, so no
 * adapter instance is shared.
 */
package com.belravex.module.home.view.activity.devices.lock

import com.belravex.module.home.adapter.HomeLockUserListRecyclerViewAdapter

internal object DoorLockUserListActivityMBtnAdapterClosure2 : () -> HomeLockUserListRecyclerViewAdapter {
    override fun invoke(): HomeLockUserListRecyclerViewAdapter = HomeLockUserListRecyclerViewAdapter()
}

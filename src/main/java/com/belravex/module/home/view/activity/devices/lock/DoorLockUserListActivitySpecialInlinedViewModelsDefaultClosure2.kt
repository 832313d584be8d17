/*
 * Supplies the given activity's ViewModelStore, read on each call, so view models resolved through
 * it belong to that activity.
 */
package com.belravex.module.home.view.activity.devices.lock

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DoorLockUserListActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

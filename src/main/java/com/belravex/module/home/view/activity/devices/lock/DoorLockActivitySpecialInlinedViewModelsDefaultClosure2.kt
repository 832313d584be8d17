/*
 * Returns the activity's ViewModelStore when invoked, so door lock view models built with it are
 * held by that activity.
 */
package com.belravex.module.home.view.activity.devices.lock

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DoorLockActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore  {
    override operator fun invoke() = activity.viewModelStore
}

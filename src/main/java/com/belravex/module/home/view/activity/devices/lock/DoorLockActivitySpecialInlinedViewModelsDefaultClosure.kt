/*
 * Hands out the activity's default ViewModelProvider.Factory, read each time the function is
 * invoked, for building the door lock screen's view models.
 */
package com.belravex.module.home.view.activity.devices.lock

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DoorLockActivitySpecialInlinedViewModelsDefaultClosure (private val activity: ComponentActivity) : () -> ViewModelProvider.Factory  {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}

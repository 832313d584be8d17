/*
 * Returns the given activity's own ViewModelStore on each call, so view models obtained through it
 * live as long as that activity.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InfraredFanActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

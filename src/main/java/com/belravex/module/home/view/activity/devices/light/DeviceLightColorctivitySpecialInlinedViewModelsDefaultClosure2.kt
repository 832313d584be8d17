/*
 * Returns the activity's ViewModelStore when invoked, so view models built with it are held by
 * that activity.
 */
package com.belravex.module.home.view.activity.devices.light

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DeviceLightColorctivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore  {
    override operator fun invoke() = activity.viewModelStore
}

/*
 * Returns the activity's own ViewModelStore on each call, as a zero-argument function that can be
 * evaluated later.
 */
package com.belravex.module.home.view.activity.devices.scenepanel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DeviceSceneAPActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}

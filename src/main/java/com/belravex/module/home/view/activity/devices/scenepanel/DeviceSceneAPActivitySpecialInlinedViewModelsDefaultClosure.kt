/*
 * Returns the activity's default ViewModelProvider factory on each call, as a zero-argument
 * function that can be evaluated later.
 */
package com.belravex.module.home.view.activity.devices.scenepanel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DeviceSceneAPActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}

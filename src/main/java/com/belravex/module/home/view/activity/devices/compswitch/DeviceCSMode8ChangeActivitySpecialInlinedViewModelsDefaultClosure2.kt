/*
 * Returns the activity's own ViewModelStore when invoked, so view models held there live as long
 * as the activity.
 */
package com.belravex.module.home.view.activity.devices.compswitch

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DeviceCSMode8ChangeActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore

}

/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, giving a
 * no-argument supplier for the factory used to build view models.
 */
package com.belravex.module.home.view.activity.devices.compswitch

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DeviceCSMode8ChangeActivitySpecialInlinedViewModelsDefaultClosure3(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

}

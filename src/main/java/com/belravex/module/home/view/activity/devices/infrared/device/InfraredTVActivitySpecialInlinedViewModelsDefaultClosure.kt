/*
 * Returns the given activity's default ViewModelProvider.Factory, so view models are built the
 * same way the activity itself would build them.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class InfraredTVActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

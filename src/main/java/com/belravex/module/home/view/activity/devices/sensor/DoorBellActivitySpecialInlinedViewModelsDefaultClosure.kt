/*
 * Wraps a ComponentActivity as a no-argument function that yields the activity's default ViewModel
 * factory.
 */
package com.belravex.module.home.view.activity.devices.sensor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DoorBellActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Read from the activity on each call, not captured at construction.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

}

/*
 * Wraps an activity as a no-argument function that returns the activity's default ViewModel
 * factory.
 */
package com.belravex.module.home.view.activity.devices.tcl

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FloorHeatingActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The factory is read on every invoke rather than at construction.
        return activity.defaultViewModelProviderFactory
    }
}

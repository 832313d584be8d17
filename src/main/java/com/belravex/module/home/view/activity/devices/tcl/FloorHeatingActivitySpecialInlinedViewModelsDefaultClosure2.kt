/*
 * Wraps an activity as a no-argument function that returns the ViewModelStore holding its
 * ViewModels.
 */
package com.belravex.module.home.view.activity.devices.tcl

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FloorHeatingActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // The store is looked up on each call, so constructing the wrapper does not access it.
        return activity.viewModelStore
    }
}

/*
 * Returns the given activity's default ViewModelProvider.Factory each time it is invoked, reading
 * it from the activity at call time rather than storing it.
 */
package com.belravex.module.home.view.activity.devices.tcl

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AirConditionRYActivitySpecialInlinedViewModelsDefaultClosure(activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    private val at = activity

    override fun invoke(): ViewModelProvider.Factory {
        return at.defaultViewModelProviderFactory
    }
}

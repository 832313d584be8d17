/*
 * Returns the given activity's ViewModelStore each time it is invoked, reading it from the
 * activity at call time.
 */
package com.belravex.module.home.view.activity.devices.tcl

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AirConditionActivitySpecialInlinedViewModelsDefaultClosure2(activity: ComponentActivity) :
    Function0<ViewModelStore> {

    private val at = activity

    override fun invoke(): ViewModelStore {
        return at.viewModelStore
    }
}

/*
 * Returns the given activity's ViewModelStore on every call, so ViewModels kept there belong to
 * that activity.
 */
package com.belravex.module.home.view.activity.devices.tcl

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WkTriadActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}

/*
 * Supplies the activity's ViewModelStore, so any view model created through it is scoped to that
 * activity's store.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InfraredAirConditionActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

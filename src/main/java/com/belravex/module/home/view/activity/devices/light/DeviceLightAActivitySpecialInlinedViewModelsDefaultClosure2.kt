/*
 * Returns the given activity's ViewModelStore on each call, so view models created through it are
 * kept in that activity's store.
 */
package com.belravex.module.home.view.activity.devices.light

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DeviceLightAActivitySpecialInlinedViewModelsDefaultClosure2(private val activity:ComponentActivity)
  : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}

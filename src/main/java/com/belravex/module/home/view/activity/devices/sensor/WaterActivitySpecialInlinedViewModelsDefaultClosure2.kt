/*
 * Gives back the activity's own ViewModelStore each time it is called, as a no-argument function.
 */
package com.belravex.module.home.view.activity.devices.sensor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WaterActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

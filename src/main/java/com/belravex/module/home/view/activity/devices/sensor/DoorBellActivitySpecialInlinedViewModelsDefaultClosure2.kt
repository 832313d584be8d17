/*
 * Exposes a ComponentActivity's ViewModelStore through a no-argument function.
 */
package com.belravex.module.home.view.activity.devices.sensor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DoorBellActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    /**
     * Looked up on each call rather than stored when this object is built.
     */
    override operator fun invoke(): ViewModelStore =
        activity.viewModelStore

}

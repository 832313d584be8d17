/*
 * Hands back the given activity's ViewModelStore on each call, so ViewModels kept there share that
 * activity's store lifetime.
 */
package com.belravex.module.home.view.activity.devices.infrared

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InfraredBrandChooseActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

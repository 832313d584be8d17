/*
 * Returns the activity's ViewModelStore when invoked, so view models resolved through it are held
 * in that activity's store.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MultiControlMainActivitySpecialInlinedViewModelsDefaultClosure2(
        private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

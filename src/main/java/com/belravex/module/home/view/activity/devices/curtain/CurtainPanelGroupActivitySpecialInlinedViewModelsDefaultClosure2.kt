/*
 * Returns the wrapped activity's ViewModelStore on each call, so ViewModels built through it live
 * in that activity's store.
 */
package com.belravex.module.home.view.activity.devices.curtain

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Store supplier for the activity's viewModels() delegate
class CurtainPanelGroupActivitySpecialInlinedViewModelsDefaultClosure2(
    private val that: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return that.viewModelStore
    }
}

/*
 * Supplies the given activity's ViewModelStore on each call, so view model lookups use that
 * activity's store.
 */
package com.belravex.module.home.view.activity.devices.curtain

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CurtainPanelActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

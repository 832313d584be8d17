/*
 * Supplies the activity's ViewModelStore on demand, as a no-argument function usable wherever a
 * store provider is expected.
 */
package com.belravex.module.home.view.activity.devices.gw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ZkGwActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Read at each call, not captured when constructed.
        return activity.viewModelStore
    }
}

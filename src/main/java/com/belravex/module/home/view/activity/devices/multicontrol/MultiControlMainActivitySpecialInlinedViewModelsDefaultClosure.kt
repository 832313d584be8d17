/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, so view models obtained
 * through it are built by the activity's standard factory.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MultiControlMainActivitySpecialInlinedViewModelsDefaultClosure(
        private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

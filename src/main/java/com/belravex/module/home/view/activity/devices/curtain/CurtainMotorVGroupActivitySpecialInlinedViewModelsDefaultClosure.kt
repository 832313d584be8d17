/*
 * Returns the given activity's default ViewModelProvider.Factory each time it is invoked, as a
 * no-argument function for view-model lookup.
 */
package com.belravex.module.home.view.activity.devices.curtain

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CurtainMotorVGroupActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Hands back the given activity's default ViewModel factory on each call, reading it only when
 * invoked rather than at construction.
 */
package com.belravex.module.home.view.activity.devices.infrared

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class InfraredBrandChooseActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

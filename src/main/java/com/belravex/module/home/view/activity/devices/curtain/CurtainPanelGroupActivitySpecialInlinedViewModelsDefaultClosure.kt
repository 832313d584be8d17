/*
 * Hands the wrapped activity's default ViewModel factory to whoever invokes it, reading the
 * property at call time rather than at construction.
 */
package com.belravex.module.home.view.activity.devices.curtain

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Factory supplier for the activity's viewModels() delegate
class CurtainPanelGroupActivitySpecialInlinedViewModelsDefaultClosure(
    private val that: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return that.defaultViewModelProviderFactory
    }
}

/*
 * Returns the given ComponentActivity's default ViewModelProvider.Factory when invoked, serving as
 * the factory lambda for a lazy view model lookup.
 */
package com.belravex.module.home.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AddDevZgbActivitySpecialInlinedViewModelsDefaultClosure(val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.getDefaultViewModelProviderFactory()
    }
}

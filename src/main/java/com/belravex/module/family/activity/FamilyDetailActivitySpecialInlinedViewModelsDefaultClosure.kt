/*
 * Supplies the ViewModelProvider.Factory for a view model lookup by returning the given
 * ComponentActivity's default factory each time it is invoked.
 */
package com.belravex.module.family.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FamilyDetailActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

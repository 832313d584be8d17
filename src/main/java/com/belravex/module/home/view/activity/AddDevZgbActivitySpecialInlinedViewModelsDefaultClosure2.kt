/*
 * Returns the given ComponentActivity's ViewModelStore when invoked, serving as the store lambda
 * for a lazily created view model.
 */
package com.belravex.module.home.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddDevZgbActivitySpecialInlinedViewModelsDefaultClosure2(val thisViewModels: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return thisViewModels.getViewModelStore()
    }
}

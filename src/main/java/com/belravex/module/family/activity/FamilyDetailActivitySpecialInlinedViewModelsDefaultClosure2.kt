/*
 * Returns the given ComponentActivity's ViewModelStore on each invoke, so view models are kept in
 * that activity's own store.
 */
package com.belravex.module.family.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FamilyDetailActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

/*
 * Returns the ComponentActivity's ViewModelStore when invoked, so a view-model lookup keeps its
 * instances in that activity's store.
 */
package com.belravex.module.scene.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CreateSceneActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

/*
 * Returns the ComponentActivity's default ViewModelProvider.Factory when invoked, so a view-model
 * lookup can get the factory from the activity when it needs one.
 */
package com.belravex.module.scene.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CreateSceneActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

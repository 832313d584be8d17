/*
 * Supplies the activity's default ViewModelProvider.Factory, used to build view models when no
 * custom factory is given.
 */
package com.belravex.module.home.view.activity.devices.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class GroupCreateActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read only when invoked; before the activity is attached,
        // ComponentActivity throws IllegalStateException.
        val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }

}

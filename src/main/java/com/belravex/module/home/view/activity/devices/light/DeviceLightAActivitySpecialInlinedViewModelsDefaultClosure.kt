/*
 * Returns the given activity's default ViewModelProvider.Factory, reading it again on each call,
 * wherever a factory producer is expected.
 */
package com.belravex.module.home.view.activity.devices.light

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DeviceLightAActivitySpecialInlinedViewModelsDefaultClosure(private val activity:ComponentActivity)
  : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}

/*
 * Returns the given activity's default ViewModelProvider.Factory, reading it from the activity at
 * each invocation rather than capturing it when this object is constructed.
 */
package com.belravex.module.home.view.activity.devices.tcl

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Default ViewModelProvider.Factory provider for [FreshAirActivity]
 */
class FreshAirActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}

/*
 * Returns the given activity's default ViewModelProvider.Factory on each call, so view models are
 * built by the activity's standard factory.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DeviceSettingActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

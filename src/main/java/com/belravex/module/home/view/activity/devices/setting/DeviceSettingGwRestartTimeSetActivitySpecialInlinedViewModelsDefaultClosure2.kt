/*
 * Returns the wrapped activity's ViewModelStore on each call, so code that takes a Function0 can
 * fetch that store lazily.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DeviceSettingGwRestartTimeSetActivitySpecialInlinedViewModelsDefaultClosure2 (private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

/*
 * Returns the given activity's own ViewModelStore on each call, so view models obtained through it
 * are scoped to that activity.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DeviceSettingActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

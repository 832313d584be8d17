/*
 * Supplies the given activity's default ViewModelProvider.Factory, reading it anew on each call
 * rather than capturing it at construction.
 */
package com.belravex.module.home.view.activity.devices.lock

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DoorLockUserListActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

/*
 * Lets view model lookup request the activity's default factory only when invoked.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/*
Supplies the activity's default view model factory.
 */
class DeviceOTActivitySpecialInlinedViewModelsDefaultClosure(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  /**
   * The activity is read on every call, not at construction.
   */
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

/*
 * Lambda that returns the given activity's default ViewModelProvider.Factory, read at each call,
 * for building view models scoped to that activity.
 */
package com.belravex.module.home.view.activity.devices.curtain

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CurtainMotorRXActivitySpecialInlinedViewModelsDefaultClosure(
  private val activity:
      ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}

/*
 * Lambda that returns the given activity's ViewModelStore, so view models obtained through it
 * share the activity's scope.
 */
package com.belravex.module.home.view.activity.devices.curtain

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CurtainMotorVActivitySpecialInlinedViewModelsDefaultClosure2(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}

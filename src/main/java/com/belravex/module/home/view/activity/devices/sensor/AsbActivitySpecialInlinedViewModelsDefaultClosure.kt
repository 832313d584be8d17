/*
 * Supplies the given activity's default ViewModelProvider.Factory, reading it on each call rather
 * than at construction.
 */
package com.belravex.module.home.view.activity.devices.sensor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AsbActivitySpecialInlinedViewModelsDefaultClosure(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}

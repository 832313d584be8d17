/*
 * Wraps an activity as a zero-argument function that returns its ViewModelStore when called.
 */
package com.belravex.module.home.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class DeviceSelectActivitySpecialInlinedViewModelsDefaultClosure2(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  /**
   * Reads the store on each call, not at construction.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}

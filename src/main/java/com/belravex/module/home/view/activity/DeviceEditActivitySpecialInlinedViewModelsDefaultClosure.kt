/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, giving view
 * model creation the activity's standard factory.
 */
package com.belravex.module.home.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DeviceEditActivitySpecialInlinedViewModelsDefaultClosure constructor(
  private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

/*
 * Returns the activity's ViewModelStore when invoked, so view models are kept in the activity's
 * own store.
 */
package com.belravex.module.home.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DeviceEditActivitySpecialInlinedViewModelsDefaultClosure2 constructor(
  private val activity: ComponentActivity
): () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}

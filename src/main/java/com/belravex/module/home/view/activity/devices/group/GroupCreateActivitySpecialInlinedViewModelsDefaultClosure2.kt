/*
 * Supplies the activity's ViewModelStore, which keeps its view models across configuration
 * changes.
 */
package com.belravex.module.home.view.activity.devices.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class GroupCreateActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Read only at invoke time; before the activity is attached this throws
        // IllegalStateException.
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }

}

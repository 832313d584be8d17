/*
 * Returns the activity's own ViewModelStore when invoked, so view models kept in it share the
 * activity's lifetime.
 */
package com.belravex.module.home.view.activity.devices.ck

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CKActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore

}

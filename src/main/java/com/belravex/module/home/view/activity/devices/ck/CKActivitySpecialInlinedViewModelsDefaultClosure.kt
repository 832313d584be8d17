/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked. It serves as a
 * no-argument function wherever a factory supplier is expected.
 */
package com.belravex.module.home.view.activity.devices.ck

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CKActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

}

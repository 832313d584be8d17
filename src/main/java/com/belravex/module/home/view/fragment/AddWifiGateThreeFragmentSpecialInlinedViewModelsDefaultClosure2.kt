/*
 * Gets the ViewModelStore from whatever owner the producer returns at call time. It throws if that
 * owner is not a ViewModelStoreOwner.
 */
package com.belravex.module.home.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddWifiGateThreeFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}

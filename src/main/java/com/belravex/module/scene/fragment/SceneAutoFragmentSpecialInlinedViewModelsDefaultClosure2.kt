/*
 * Resolves the ViewModelStore from whatever the producer returns, and throws if that result is not
 * a ViewModelStoreOwner.
 */
package com.belravex.module.scene.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SceneAutoFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}

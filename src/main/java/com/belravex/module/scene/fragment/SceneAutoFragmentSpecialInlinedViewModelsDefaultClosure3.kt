/*
 * Chooses the default factory of the producer's owner when it has one, and otherwise falls back to
 * the fragment's own default factory.
 */
package com.belravex.module.scene.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class SceneAutoFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // For example, a plain ViewModelStoreOwner without a default factory makes the as? cast
        // give null, so the fragment's factory is used.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

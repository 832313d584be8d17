/*
 * Chooses a ViewModelProvider.Factory at call time. It uses the owner's default factory when the
 * owner implements HasDefaultViewModelProviderFactory. Otherwise, it falls back to the given
 * fragment's default factory.
 */
package com.belravex.module.home.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class AddWifiGateThreeFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The as? cast gives null for other owners, so they reach the fallback instead of
        // throwing.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}

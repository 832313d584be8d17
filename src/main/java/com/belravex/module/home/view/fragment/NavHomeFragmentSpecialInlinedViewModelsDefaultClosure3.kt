/*
 * Picks a ViewModel factory: the owner's default factory when the owner has one, otherwise the
 * given fragment's default factory.
 */
package com.belravex.module.home.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class NavHomeFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        // An owner that does not implement HasDefaultViewModelProviderFactory maps to null, and
        // the elvis operator then falls back to the fragment's factory.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> null
        } ?: thisViewModels.defaultViewModelProviderFactory
    }
}

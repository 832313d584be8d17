/*
 * Returns the fragment it was built with, acting as a () -> Fragment owner producer.
 */
package com.belravex.module.home.view.fragment

import androidx.fragment.app.Fragment

class NavHomeFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}

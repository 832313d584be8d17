/*
 * Returns the same fragment on every call, as a no-argument Fragment producer.
 */
package com.belravex.module.home.view.fragment

import androidx.fragment.app.Fragment

class AddWifiGateThreeFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}

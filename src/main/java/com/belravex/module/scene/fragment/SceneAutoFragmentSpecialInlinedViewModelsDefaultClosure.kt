/*
 * Returns on every call the same fragment it was built with.
 */
package com.belravex.module.scene.fragment

import androidx.fragment.app.Fragment

class SceneAutoFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

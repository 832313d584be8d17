/*
 * Forwards the view captured at construction, not the one passed in, to the family chooser.
 */
package com.belravex.module.home.view.fragment

import android.view.View

class NavHomeFragmentInitListenerClosure1x1(private val fragment: NavHomeFragment, private val clickedView: View) :
    (View) -> Unit {
    override fun invoke(it: View) {
        fragment.clickFamilyChoose(clickedView)
    }
}

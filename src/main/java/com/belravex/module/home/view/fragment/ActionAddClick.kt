/*
 * Click handler that forwards the stored view, not the clicked one, to clickAdd.
 */
package com.belravex.module.home.view.fragment

import android.view.View

internal class ActionAddClick(
    private val fragment: NavHomeFragment,
    private val view: View
) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        fragment.clickAdd(view)
    }
}

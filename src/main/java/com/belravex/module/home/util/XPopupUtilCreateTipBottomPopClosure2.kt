/*
 * Adapts a no-argument block to a View click listener; the clicked view is ignored.
 */
package com.belravex.module.home.util

import android.view.View

class XPopupUtilCreateTipBottomPopClosure2 constructor(
    private val block: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        block()
    }

}

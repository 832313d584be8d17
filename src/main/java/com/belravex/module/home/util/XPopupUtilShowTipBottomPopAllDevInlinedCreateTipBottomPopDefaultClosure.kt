/*
 * A click listener that takes no action and ignores the clicked view.
 */
package com.belravex.module.home.util

import android.view.View

class XPopupUtilShowTipBottomPopAllDevInlinedCreateTipBottomPopDefaultClosure constructor() : View.OnClickListener {
    override fun onClick(view: View?) {
        //do nothing
    }
}

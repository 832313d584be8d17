/*
 * A click listener whose onClick does nothing with the clicked view.
 */
package com.belravex.module.home.util

import android.view.View

class XPopupUtilShowTipBottomPopInlinedCreateTipBottomPopDefaultClosure2 constructor() : View.OnClickListener {
    override fun onClick(view: View?) {
        //do nothing
    }
}

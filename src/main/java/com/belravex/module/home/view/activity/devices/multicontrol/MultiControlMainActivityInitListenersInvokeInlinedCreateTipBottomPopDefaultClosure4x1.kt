/*
 * Supplies a View.OnClickListener that leaves the view and all state untouched when clicked.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import android.view.View

class MultiControlMainActivityInitListenersInvokeInlinedCreateTipBottomPopDefaultClosure4x1 : View.OnClickListener {

    override fun onClick(v: View) {
        // Intentionally does nothing
    }
}

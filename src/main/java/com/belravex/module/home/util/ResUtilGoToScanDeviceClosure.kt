/*
 * No-op view callback that ignores the given view entirely.
 */
package com.belravex.module.home.util

import android.view.View

internal object ResUtilGoToScanDeviceClosure : (View) -> Unit {
    override fun invoke(view: View) {}
}

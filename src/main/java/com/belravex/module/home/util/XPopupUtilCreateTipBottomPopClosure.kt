/*
 * A single shared no-argument function that does nothing when invoked.
 */
package com.belravex.module.home.util

object XPopupUtilCreateTipBottomPopClosure: () -> Unit {
    override fun invoke() {
        //do nothing
    }
}

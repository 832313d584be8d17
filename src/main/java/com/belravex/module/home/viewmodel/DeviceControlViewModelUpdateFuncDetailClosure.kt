/*
 * A (String?) -> Unit function that ignores its argument and does nothing.
 */
package com.belravex.module.home.viewmodel

internal object DeviceControlViewModelUpdateFuncDetailClosure : (String?) -> Unit {
    override fun invoke(funcName: String?) = Unit
}

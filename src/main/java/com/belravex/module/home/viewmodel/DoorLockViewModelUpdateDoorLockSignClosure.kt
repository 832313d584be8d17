/*
 * A function object that takes no arguments and does nothing when invoked.
 */
package com.belravex.module.home.viewmodel

internal object DoorLockViewModelUpdateDoorLockSignClosure : ()-> Unit {
    override fun invoke() {
    }
}

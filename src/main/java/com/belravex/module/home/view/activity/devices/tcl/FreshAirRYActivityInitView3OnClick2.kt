/*
 * Coroutine body that waits 500 ms and then sets the activity's fanAdapter enabled. Cancelling it
 * during the delay skips the re-enable.
 */
package com.belravex.module.home.view.activity.devices.tcl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FreshAirRYActivityInitViewOnClickClosure3x2(
    private val activity: FreshAirRYActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        activity.fanAdapter.isEnabled = true
    }
}

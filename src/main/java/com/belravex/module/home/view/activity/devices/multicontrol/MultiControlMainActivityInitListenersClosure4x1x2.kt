/*
 * Reloads multi-control data for the activity's devId only when the callback receives true; false
 * does nothing.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

internal class MultiControlMainActivityInitListenersClosure4x1x2(
        private val activity: MultiControlMainActivity
) : Function1<Boolean, Unit> {
    override fun invoke(shouldReload: Boolean) {
        if (shouldReload) {
            activity.viewModel.initMCData(activity.devId!!)
        }
    }
}

/*
 * Reloads multi-control data for the activity's devId on every call, ignoring the Boolean
 * argument; a null devId throws.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

internal class MultiControlMainActivityMMenuItemClickListenerClosure1x1(
        private val activity: MultiControlMainActivity
) : Function1<Boolean, Unit> {
    override fun invoke(ignored: Boolean) {
        activity.viewModel.initMCData(activity.devId!!)
    }
}

/*
 * Stateless singleton function that returns a new HomeMultiControlAddRecyclerViewAdapter on every
 * invocation, so the caller decides when it is created.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import com.belravex.module.home.adapter.HomeMultiControlAddRecyclerViewAdapter

internal object MultiControlMainActivityMAddAdapterClosure2 : () -> HomeMultiControlAddRecyclerViewAdapter {

    override fun invoke(): HomeMultiControlAddRecyclerViewAdapter {
        return HomeMultiControlAddRecyclerViewAdapter()
    }
}

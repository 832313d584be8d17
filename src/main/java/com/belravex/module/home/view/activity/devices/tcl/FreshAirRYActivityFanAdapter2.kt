/*
 * Creates and returns a new HomeSubFuncRecyclerViewAdapter on every call, with no arguments and no
 * shared state.
 */
package com.belravex.module.home.view.activity.devices.tcl

import com.belravex.module.home.adapter.HomeSubFuncRecyclerViewAdapter

internal object FreshAirRYActivityFanAdapterClosure2 : Function0<HomeSubFuncRecyclerViewAdapter> {
    override fun invoke(): HomeSubFuncRecyclerViewAdapter = HomeSubFuncRecyclerViewAdapter()
}

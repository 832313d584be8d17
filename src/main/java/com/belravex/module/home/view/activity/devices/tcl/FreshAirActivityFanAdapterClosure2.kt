/*
 * Supplies a new HomeSubFuncRecyclerViewAdapter on every invocation, so each caller gets its own
 * adapter rather than a shared instance.
 */
package com.belravex.module.home.view.activity.devices.tcl

import com.belravex.module.home.adapter.HomeSubFuncRecyclerViewAdapter

/**
 * HomeSubFuncRecyclerViewAdapter provider for [FreshAirActivity]
 */
internal object FreshAirActivityFanAdapterClosure2 : () -> HomeSubFuncRecyclerViewAdapter {
    override fun invoke(): HomeSubFuncRecyclerViewAdapter = HomeSubFuncRecyclerViewAdapter()
}

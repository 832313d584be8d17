/*
 * Builds a new brand-search list adapter on each call; being a stateless object, one instance
 * serves every caller.
 */
package com.belravex.module.home.view.activity.devices.infrared

import com.belravex.module.home.adapter.infrared.bean.HomeIRBrandSearchRecyclerViewAdapter

internal object InfraredBrandChooseActivityMSearchAdapterClosure2 :
    () -> HomeIRBrandSearchRecyclerViewAdapter {
    override fun invoke(): HomeIRBrandSearchRecyclerViewAdapter {
        return HomeIRBrandSearchRecyclerViewAdapter()
    }
}

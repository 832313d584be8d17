/*
 * Stateless singleton that builds a new HomeGroupAddRecyclerViewAdapter, passing false, on every
 * invoke, so callers must cache the result to share one adapter.
 */
package com.belravex.module.home.view.activity.devices.group

import com.belravex.module.home.adapter.HomeGroupAddRecyclerViewAdapter
import kotlin.jvm.internal.Lambda

internal object GroupCreateActivityMDelAdapterClosure2 : Lambda<HomeGroupAddRecyclerViewAdapter>(0), Function0<HomeGroupAddRecyclerViewAdapter> {
    override fun invoke(): HomeGroupAddRecyclerViewAdapter {
        return HomeGroupAddRecyclerViewAdapter(false)
    }

}

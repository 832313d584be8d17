/*
 * Keeps tab item views in step with selection by marking the newly selected tab active and the one
 * losing selection inactive.
 */
package com.belravex.module.home.view.activity

import com.google.android.material.tabs.TabLayout
import com.belravex.module.home.util.updateTabItemView

class DeviceEditActivityInitTabViewPagerClosure2 internal constructor() : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.updateTabItemView(true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.updateTabItemView(false)
    }

    /**
     * Reselecting a tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}

/*
 * Keeps tab styling in sync with selection: the selected tab is drawn active, the deselected one
 * is reverted, and reselection changes nothing.
 */
package com.belravex.module.home.view.fragment

import com.google.android.material.tabs.TabLayout
import com.belravex.module.home.util.updateTabItemView

class NavHomeFragmentInitTabViewPagerClosure2 : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.updateTabItemView(true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.updateTabItemView(false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}

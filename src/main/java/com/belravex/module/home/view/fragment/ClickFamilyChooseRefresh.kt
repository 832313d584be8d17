/*
 * Restarts the home pull refresh after a family choice; a running refresh is finished and given
 * 500 ms before autoRefresh.
 */
package com.belravex.module.home.view.fragment

import kotlinx.coroutines.delay

internal suspend fun refreshAfterFamilyChoose(fragment: NavHomeFragment) {
    //先finish
    if (fragment.binding.homePullLayout.isRefreshing) {
        fragment.binding.homePullLayout.finishRefresh()
        delay(500L)
    }
    fragment.binding.homePullLayout.autoRefresh()
}

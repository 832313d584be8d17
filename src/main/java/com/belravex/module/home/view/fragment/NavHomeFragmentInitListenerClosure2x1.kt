/*
 * Refresh-completion callback: whatever Boolean arrives, it ends the pull-to-refresh animation,
 * run through the view model's launchMain helper.
 */
package com.belravex.module.home.view.fragment

import com.belravex.cosco.base.ktx.launchMain
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NavHomeFragmentInitListenerClosure2x1(private val fragment: NavHomeFragment, private val refresh: RefreshLayout) :
        (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            fragment.viewModel.launchMain {
                refresh.finishRefresh()
            }
        }
    }

/*
 * Opens the gateway tip activity through ARouter, passing the current family UUID, which is null
 * when no family is loaded.
 */
package com.belravex.module.home.view.fragment

import android.view.View
import com.belravex.module.home.util.ARouterUtil

class NavHomeFragmentInitObserveClosure3x1(private val fragment: NavHomeFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            ARouterUtil.navigation(
                fragment.context,
                "/home/activity/devices/setting/DeviceTipGwOTActivity",
                "key_family_id",
                fragment.viewModel.liveFamily.value?.familyUuid
            )
        }
    }

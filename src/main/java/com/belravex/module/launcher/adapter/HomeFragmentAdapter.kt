/*
 * Pager adapter whose data list already holds the finished fragments.
 */
package com.belravex.module.launcher.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.belravex.cosco.common.ui.BaseFragmentStateAdapter

class HomeFragmentAdapter(activity: FragmentActivity,data:MutableList<Fragment> = mutableListOf()) : BaseFragmentStateAdapter<Fragment>(activity,data) {

    /**
     * Returns the stored fragment itself, so position is not needed here.
     */
    override fun createFragment(item: Fragment, position: Int): Fragment {
        return item
    }

}

/*
 * Supplies a pager with fragments that were built in advance. createFragment returns the given
 * fragment instance unchanged instead of creating a new one.
 */
package com.belravex.module.scene.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belravex.cosco.common.ui.BaseFragmentStateAdapter

class ControlDeviceFragmentAdapter(activity: FragmentActivity, data: List<Fragment> = arrayListOf()) :
    BaseFragmentStateAdapter<Fragment>(activity, data) {
    override fun createFragment(item: Fragment, position: Int): Fragment = item
}

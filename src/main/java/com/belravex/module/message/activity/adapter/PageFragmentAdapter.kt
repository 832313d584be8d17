package com.belravex.module.message.activity.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belravex.cosco.common.ui.BaseFragmentStateAdapter

class PageFragmentAdapter(activity: FragmentActivity, data : MutableList<Fragment> = ArrayList()) :
    BaseFragmentStateAdapter<Fragment>(activity, data) {
    override fun createFragment(item: Fragment, position: Int): Fragment {
        return item
    }
}

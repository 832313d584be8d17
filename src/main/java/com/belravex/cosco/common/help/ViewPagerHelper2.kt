/*
 * Links a ViewPager2 to a MagicIndicator. bindViewPager2 registers a page-change callback that
 * forwards selection, scroll offset and scroll state to the indicator unchanged, so the indicator
 * follows swipes and page changes.
 */
package com.belravex.cosco.common.help

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

object ViewPagerHelper2 : ViewPagerHelper() {

    fun bindViewPager2(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // Nothing here unregisters the callback, so binding the same pager twice sends each event
        // to the indicators twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

}

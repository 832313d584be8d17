/*
 * Passes sticky layout scrolling to the fragment's title bar as a ratio.
 */
package com.belravex.module.home.view.fragment

import com.belravex.module.home.widget.nestedtouch.StickyNestedLayout

class NavHomeFragmentLayoutListenerOnGlobalLayoutClosure1x1 internal constructor(
    private val fragment: NavHomeFragment,
    private val headViewHeight: Float
) : StickyNestedLayout.OnScrollListener {

    override fun onScroll(view: StickyNestedLayout, scrollX: Int, scrollY: Int) {
        // Equals scrollY / headViewHeight: a height of 200 and scrollY 50 give 0.25.
        fragment.changeTitleBarRatio(1f - (headViewHeight - scrollY) / (headViewHeight))
    }

}

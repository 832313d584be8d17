/*
 * Moves the activity's blHorizontal view to whichever banner item was clicked, so clicking item 2
 * calls setCurrentPos(2).
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import com.belravex.module.home.widget.CustomBannerLayout

internal class MultiControlMainActivityInitObserveClosure4x1(
        private val activity: MultiControlMainActivity
) : CustomBannerLayout.OnBannerItemClickListener {
    override fun onItemClick(position: Int) {
        activity.binding.blHorizontal.setCurrentPos(position)
    }
}

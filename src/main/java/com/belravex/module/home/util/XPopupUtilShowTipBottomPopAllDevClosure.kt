/*
 * A single shared device callback that ignores the device it receives.
 */
package com.belravex.module.home.util

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

object XPopupUtilShowTipBottomPopAllDevClosure: (DeviceSimpleRes) -> Unit {
    override fun invoke(it: DeviceSimpleRes) {
        //do nothing
    }
}

/*
 * Orders devices by deviceUserSort ascending; smaller values sort first, and equal values compare
 * as zero.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

class NavHomeViewModelClosure : Comparator<DeviceSimpleRes> {
    override fun compare(o1: DeviceSimpleRes, o2: DeviceSimpleRes) =
        o1.deviceUserSort.compareTo(o2.deviceUserSort)
}

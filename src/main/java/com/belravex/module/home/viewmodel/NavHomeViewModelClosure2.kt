/*
 * Orders devices by deviceHouseSort ascending, the house-level counterpart of the deviceUserSort
 * comparator.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

class NavHomeViewModelClosure2 : Comparator<DeviceSimpleRes> {
    override fun compare(o1: DeviceSimpleRes, o2: DeviceSimpleRes) =
        o1.deviceHouseSort.compareTo(o2.deviceHouseSort)
}

/*
 * Predicate that is true when newList holds no device with the same deviceId; a null newList
 * passes every device.
 */
package com.belravex.module.home.view.fragment

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

internal class DeviceNotInList(
    private val newList: List<DeviceSimpleRes>?
) : Function1<DeviceSimpleRes, Boolean> {
    override fun invoke(res: DeviceSimpleRes): Boolean {
        return !(newList?.any { it.deviceId == res.deviceId } == true)
    }
}

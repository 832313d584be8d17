/*
 * Predicate that is true only when wordsValue is non-null and empty, so a null wordsValue yields
 * false.
 */
package com.belravex.module.home.view.activity.devices.tcl

import com.belravex.module.home.net.bean.DeviceViewRes

internal object FreshAirActivityInitObserveClosure2x3x2 : (DeviceViewRes.FuncSubWords) -> Boolean {
    override fun invoke(subItem: DeviceViewRes.FuncSubWords): Boolean {
        return subItem.wordsValue?.isEmpty() == true
    }
}

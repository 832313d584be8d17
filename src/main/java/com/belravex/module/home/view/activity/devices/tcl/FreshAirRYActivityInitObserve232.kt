/*
 * Tests a FuncSubWords and is true only for an empty wordsValue. A null wordsValue compares null
 * with 0 and gives false.
 */
package com.belravex.module.home.view.activity.devices.tcl

import com.belravex.module.home.net.bean.DeviceViewRes

internal object FreshAirRYActivityInitObserveClosure2x3x2 : Function1<DeviceViewRes.FuncSubWords, kotlin.Boolean> {
    override fun invoke(subItem: DeviceViewRes.FuncSubWords): kotlin.Boolean = ((subItem.wordsValue?.length == 0))
}

/*
 * Contract with showLoading and showContent; getDeviceData returns null unless an implementer
 * overrides it.
 */
package com.belravex.module.home.inter_face

import com.belravex.module.home.net.bean.DeviceViewRes

interface MsvInterface {

    fun showLoading()
    fun showContent()

    fun getDeviceData(): List<DeviceViewRes.FuncViewRes>? {
        return null
    }
}

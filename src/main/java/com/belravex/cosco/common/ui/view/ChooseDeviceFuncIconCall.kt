/*
 * Declares a single onChoose callback that receives a DeviceIconBean.
 */
package com.belravex.cosco.common.ui.view

import com.belravex.cosco.common.adapter.DeviceIconBean

interface ChooseDeviceFuncIconCall {
    fun onChoose(item: DeviceIconBean)
}

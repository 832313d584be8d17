/*
 * getItemFragmentId defaults to -1, and refreshData defaults to doing nothing.
 */
package com.belravex.module.home.inter_face

import com.belravex.module.home.net.bean.DeviceViewRes

interface IFragmentItemInterface {
    fun getItemFragmentId() = -1L

    fun refreshData(item: DeviceViewRes.FuncViewRes) {}
}

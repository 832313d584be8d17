/*
 * ControDeviceItemAdapter calls this to report a row's checkbox changes and row taps.
 */
package com.belravex.module.scene.adapter

import com.belravex.module.scene.adapter.bean.ControlDeviceItem

interface ControlChooseCallback {
    fun onCheck(item: ControlDeviceItem, isCheck: Boolean)
    fun onClick(item: ControlDeviceItem)
}

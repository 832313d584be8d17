/*
 * DiffUtil callback for DeviceSimpleRes lists. Rows match by deviceId, and a matched row is only
 * rebound when one of the listed display or sort fields differs.
 */
package com.belravex.module.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.xuexiang.xutil.common.StringUtils

class DiffUtilCallback : DiffUtil.ItemCallback<DeviceSimpleRes>() {
    override fun areItemsTheSame(oldItem: DeviceSimpleRes, newItem: DeviceSimpleRes): Boolean {
        // The same deviceId counts as the same row even if every other field changed, so
        // areContentsTheSame then decides whether it is rebound.
        return oldItem.deviceId == newItem.deviceId
    }

    override fun areContentsTheSame(oldInfo: DeviceSimpleRes, newInfo: DeviceSimpleRes): Boolean {
        // 判断内容是否相同
        if (!StringUtils.equals(oldInfo.deviceName, newInfo.deviceName)) {
            return false
        }
        if (oldInfo.deviceImg != newInfo.deviceImg) {
            return false
        }
        if (oldInfo.deviceSort != newInfo.deviceSort) {
            return false
        }
        if (oldInfo.isOnLine != newInfo.isOnLine) {
            return false
        }
        if (oldInfo.sw != newInfo.sw) {
            return false
        }
        if (oldInfo.isChoose != newInfo.isChoose) {
            return false
        }
        if (oldInfo.deviceHouseSort != newInfo.deviceHouseSort) {
            return false
        }
        // All listed fields must be equal for true; one differing field, for example isOnLine,
        // makes the row rebind.
        return oldInfo.deviceUserSort == newInfo.deviceUserSort
    }
}

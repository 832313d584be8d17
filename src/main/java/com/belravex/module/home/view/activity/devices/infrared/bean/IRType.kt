package com.belravex.module.home.view.activity.devices.infrared.bean

/**
 * @description : 电器类型
 */
object IRType {
    /// 空调
    const val AC = "ac"

    /// 风扇
    const val FAN = "fan"

    /// 电视
    const val TV = "tv"
}

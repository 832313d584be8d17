package com.belravex.module.home.view.activity.devices.bean

data class CurtainParams(
        /// 电池
        var battery: Int? = null,
        // 控制  stop， down ，up
        var control: String? = "stop",
        // 百分比
        var percent: Int? = 0
)

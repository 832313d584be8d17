package com.belravex.module.home.net.bean

/** 多控组中的一个开关位：设备与其功能码 */
data class MultiControlSwitchReq(
    var deviceId: String?,
    var funcCode: String?,
)

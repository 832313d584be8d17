package com.belravex.module.scene.net.bean

data class ActionCmd(
    /**
     * 控制类型 function/trigger
     */
    val cmdType: String? = null,

    /**
     * 命令标识 -> key
     */
    val cmdValue: String? = null,

    /**
     * 展示名称 -> keyName
     */
    val cmdDesc: String? = null,

    /**
     * 设备 ID
     */
    val deviceId: String? = null,
)

package com.belravex.module.home.net.bean

// 消息实体类
data class AxisMessageRes(
    val content: String,
    val createdTime: String,  // 时间字符串
    val deviceId: String,
    val msgId: String,
    val title: String,        // 消息标题
)

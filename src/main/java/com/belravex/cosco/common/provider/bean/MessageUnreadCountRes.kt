package com.belravex.cosco.common.provider.bean

/**
 * 各类型未读消息数
 */
data class MessageUnreadCountRes(
    var msgType: String? = null,//消息类型
    var count: Int = 0,//未读数
)

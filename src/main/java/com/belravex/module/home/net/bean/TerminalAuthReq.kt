package com.belravex.module.home.net.bean

/**
 * 终端设备授权请求参数。
 */
data class TerminalAuthReq(
    var authCode: String,
    var familyUuid: String
)

/*
 * Holds a token with its device id, family id and optional expire time.
 */
package com.belravex.module.home.net.bean

data class TerminalAuthRes(
    var deviceId: String,
    var expireTime: Int?,
    var familyId: String,
    var token: String
)

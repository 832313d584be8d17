/*
 * Family list entry. isPush is a var, so it can change in place.
 */
package com.belravex.module.me.net.bean

data class FamilySimpleRes(
    val clientId: String,
    val familyName: String,
    val familyUuid: String,
    val isAdmin: Int,
    var isPush: Int //	否推送该家庭消息（1:是，0:否）
)

/*
 * Holds one family invitation with admin and family details, invite status and expiry.
 */
package com.belravex.module.home.net.bean

/**
 * The first seven fields have no defaults, so each must be supplied.
 */
data class FamilyInviteGetRes(
        val adminHeadImg: String,
        val adminName: String,
        val adminPhone: String,
        val createdTime: String,
        val familyName: String,
        val familyUuid: String,
        val inviteStatus: Int,
        val inviteId: String? = null,
        val familyId: String? = null,
        val status: Long? = null,//3: 已过期
        val expireTime: Long? = null
)

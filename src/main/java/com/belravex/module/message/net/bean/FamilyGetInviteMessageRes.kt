/*
 * Immutable holder of six non-null strings and one integer, compared by all seven fields.
 */
package com.belravex.module.message.net.bean

data class FamilyGetInviteMessageRes(
    val adminHeadImg: String,
    val adminName: String,
    val adminPhone: String,
    val createdTime: String,
    val familyName: String,
    val familyUuid: String,
    val inviteStatus: Int
)

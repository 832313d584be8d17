package com.belravex.module.family.net.bean

/**
 * 家庭邀请，inviteStatus 0：待处理 1：已加入 2：已拒绝
 */
data class FamilyInviteRes(
    val adminHeadImg: String?,
    val adminName: String?,
    val adminPhone: String?,
    val createdTime: String?,
    val familyName: String?,
    val familyUuid: String?,
    val inviteStatus: Int
)

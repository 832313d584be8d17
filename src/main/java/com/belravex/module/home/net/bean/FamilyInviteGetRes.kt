package com.belravex.module.home.net.bean

data class FamilyInviteGetRes(
        val adminHeadImg: String,
        val adminName: String,
        val adminPhone: String,
        val createdTime: String,
        val familyName: String,
        val familyUuid: String,
        val inviteStatus: Int
)

/*
 * Immutable holder of three strings and three Int fields, including isAdmin.
 */
package com.belravex.module.message.net.bean

data class FamilyListRes(
    val clientId: String,
    val deviceCount: Int,
    val familyName: String,
    val familyUuid: String,
    val houseCount: Int,
    val isAdmin: Int
)

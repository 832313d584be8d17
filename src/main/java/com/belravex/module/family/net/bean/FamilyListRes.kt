/*
 * One family's list entry, whose admin and owner flags (1 or 0) are exposed both as properties and
 * as functions.
 */
package com.belravex.module.family.net.bean

/**
 * 家庭列表项
 */
data class FamilyListRes(
    val clientId: String? = null,
    val deviceCount: Int = 0,
    val familyName: String? = null,
    val familyUuid: String = "",
    val houseCount: Int = 0,
    /**
     * 是否是管理员 1：是 0：否
     */
    @get:JvmName("getIsAdmin")
    val isAdmin: Int = 0,
    /**
     * 是否是家庭拥有者 1：是 0：否
     */
    @get:JvmName("getIsOwner")
    val isOwner: Int = 0
) {
    /**
     * The property getters are renamed with JvmName because the default JVM getter of a property
     * named isAdmin would clash with this function.
     */
    fun isAdmin(): Int = isAdmin

    fun isOwner(): Int = isOwner
}

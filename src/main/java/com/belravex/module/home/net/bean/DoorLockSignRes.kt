/*
 * Mostly immutable record implementing java.io.Serializable; only userName and userUuid can be
 * reassigned after construction.
 */
package com.belravex.module.home.net.bean

import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class DoorLockSignRes(

    val isKidnap: Int = 0,
    val lastUpdatedTime: String? = null,
    val signName: String? = null,
    val signNo: Int? = null,
    val signType: String? = null,

    var userName: String? = null,
    var userUuid: String? = null,
    val uuid: String? = null,
    val fixedUserType: Int = 0,
    val keyOrder: Int? = null,
    val keyName: String? = null,
    val openMode: String? = null,
    val userId: String? = null,
    val openMethodString: String? = null,
) : Serializable

/*
 * Holds one door-lock user's integer card, finger and password fields, profile strings, and a
 * changeable selection flag.
 */
package com.belravex.module.home.net.bean

data class DoorLockUserRes(
    val card: Int = 0,
    val finger: Int = 0,
    val imagesUrl: String? = null,
    val isAdmin: Int = 0,
    val memberName: String? = null,
    val memberPhone: String? = null,
    val password: Int = 0,
    val userUuid: String? = null,
    var isChoose : Boolean = false
)

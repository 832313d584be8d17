/*
 * Immutable request data; isKidnap is an Int defaulting to 0, and names may be null.
 */
package com.belravex.module.home.net.bean

data class DoorLockSignReq(

    val isKidnap: Int = 0,
    val signName: String? = null,
    val userUuid: String? = null
)

package com.belravex.module.home.net.bean

import java.io.Serializable

data class DoorLockSignRes(

    val isKidnap: Int = 0,
    val lastUpdatedTime: String? = null,
    val signName: String? = null,
    val signNo: Int? = null,
    val signType: String? = null,

    var userName: String? = null,
    var userUuid: String? = null,
    val uuid: String? = null
) : Serializable

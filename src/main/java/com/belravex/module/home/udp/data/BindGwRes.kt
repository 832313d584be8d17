package com.belravex.module.home.udp.data

/**
 * Reply payload with the command, SN and PID. familyId may be absent.
 */
data class BindGwRes(
    var CMD: String,
    var SN: String,
    var PID:String,
    var familyId:String?=null
)

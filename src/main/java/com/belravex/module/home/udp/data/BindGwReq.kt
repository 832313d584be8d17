package com.belravex.module.home.udp.data

/**
 * Request payload. SendData has its own constructor that turns it into JSON bytes.
 */
data class BindGwReq(
    var CMD:String,
    var SN: String,
    var token:String,
    var familyUuid: String,
    var houseUuid:String,
    var deviceName:String=""
)

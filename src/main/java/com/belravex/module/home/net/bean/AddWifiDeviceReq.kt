package com.belravex.module.home.net.bean

/**
 * <pre>
 *     desc   : 添加设备
</pre> *
 */
data class AddWifiDeviceReq(
    val clientId: String,
    val customDeviceId: String,
    val deviceName: String,
    val familyUuid: String,
    val houseId: String,
    val productUuid: String
)

/*
 * Display data for one device, with its function items and owning house and product ids.
 */
package com.belravex.module.scene.net.bean

data class DeviceViewRes(
    val deviceId: String,
    val deviceImg: String,
    val deviceName: String,
    val funcItems: List<FuncViewRes>,
    val houseUuid: String,
    val productUuid: String,
    val sectionStatus: Int,
)

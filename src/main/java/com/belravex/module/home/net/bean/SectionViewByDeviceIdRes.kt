/*
 * Groups one device's section data with its FuncItemX list; every field is non-null and required.
 */
package com.belravex.module.home.net.bean

data class SectionViewByDeviceIdRes(
    val deviceId: String,
    val deviceImg: String,
    val deviceName: String,
    val funcItems: List<FuncItemX>,
    val houseUuid: String,
    val productUuid: String,
    val sectionStatus: Int
)

/*
 * House list entry: the detail fields plus a device count.
 */
package com.belravex.module.family.net.bean

data class FamilyHouseRes(
    val deviceCount: Int,
    val familyUuid: String,
    val name: String,
    val sort: Int,
    val uuid: String
)

/*
 * Holds one family's detail response: address, area codes, string coordinates, counts, an Int
 * admin flag and members.
 */
package com.belravex.module.family.net.bean

data class FamilyDetailRes(
    val address: String,
    val areaName: String,
    val areaCode: String,
    val cityCode: String,
    val clientId: String,
    val deviceCount: Int,
    val familyName: String,
    val familyUuid: String,
    val houseCount: Int,
    val isAdmin: Int,
    val latitude: String,
    val longitude: String,
    val members: MutableList<FamilyMember>
)

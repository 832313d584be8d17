/*
 * Holds one house's family UUID, name, sort order and UUID.
 */
package com.belravex.module.family.net.bean

data class FamilyHouseDetailRes(
    val familyUuid: String,
    val name: String,
    val sort: Int,
    val uuid: String
)

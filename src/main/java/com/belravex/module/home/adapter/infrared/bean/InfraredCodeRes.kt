/*
 * Describes an infrared brand: only initial, brandName and brandCode are required, others default
 * to empty strings, 6 or 0.
 */
package com.belravex.module.home.adapter.infrared.bean

data class InfraredCodeRes(
    val initial: String,
    val brandName: String,
    val brandCode: String,
    val brandPinyin: String = "",
    val infraredTypeId: String = "",
    val maxCode: Int = 6,
    val minCode: Int = 0,
    val productUuid: String = "",
    val uuid: String = ""
)

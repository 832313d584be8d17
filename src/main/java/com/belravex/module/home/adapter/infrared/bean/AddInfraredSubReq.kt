/*
 * Carries channel, code, device name, house and product identifiers, each optional and defaulting
 * to null.
 */
package com.belravex.module.home.adapter.infrared.bean

data class AddInfraredSubReq(
    val channel : String? = null,
    val code : Int? = null,
    val deviceName : String? = null,
    val houseId : String? = null,
    val productUuid : String? = null
)

/*
 * Describes an infrared device type: typeImg and typeName are required, while study bounds, sort
 * order, codes and ids default to null.
 */
package com.belravex.module.home.adapter.infrared.bean

data class InfraredTypeRes(
    val productUuid : String? = null,
    val studyMax : Int? = null,
    val studyMin : Int? = null,
    val subProductId : String? = null,
    val typeChannel : String? = null,
    val typeCode : String? = null,
    val typeImg : String,
    val typeName : String,
    val typeSort : Int? = null,
    val uuid : String? = null
)

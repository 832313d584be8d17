/*
 * Describes one device function in a scene, with its sub-options and value info.
 */
package com.belravex.module.scene.net.bean

/**
 * Only subItems and selectedValue can be reassigned; selectedValue starts as null.
 */
data class FuncViewRes constructor(
    val deviceId: String,
    val funcCode: String,
    val funcImg: String,
    val funcName: String,
    val productUuid: String,
    val sceneId: String,
    val sectionStatus: Int,
    var subItems: MutableList<FuncSubWords>,
    val switchType: Int,
    val type: String?,
    val valueInfo: ValueParamInfo,
    var selectedValue: String? = null

)

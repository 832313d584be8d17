/*
 * Immutable holder of a function's detail record, linking a device function to a referenced device
 * function and a scene.
 */
package com.belravex.module.home.net.bean

/**
 * All fields are non-null, so the data must supply every one; isDisabled and switchType are Int
 * codes.
 */
data class FunctionDetailRes(
    val deviceId: String,
    val funcUuid: String,
    val functionBaseName: String,
    val functionCode: String,
    val functionUserImg: String,
    val functionUserName: String,
    val isDisabled: Int,
    val refDeviceId: String,
    val refFuncCode: String,
    val refFuncUuid: String,
    val sceneName: String,
    val sceneUuid: String,
    val switchType: Int,
    val viewModelId: String
)

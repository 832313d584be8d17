/*
 * Links a device function to a switch id; all four fields are nullable, with no defaults.
 */
package com.belravex.module.home.net.bean

data class SceneSwitchRes(
    val deviceId: String?,
    val funcCode: String?,
    val funcName: String?,
    val switchId: String?
)

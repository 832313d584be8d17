/*
 * Holds the identifiers, name and family of a device, plus an integer isGroup value.
 */
package com.belravex.module.home.adapter.infrared.bean

data class AddDeviceRes(
    val clientId: String,
    val deviceId: String,
    val deviceName: String,
    val familyId: String,
    val isGroup: Int
)

/*
 * Carries firmware package details as mostly read-only nullable values, while firmwareName, state,
 * progress and isSuccess are mutable, so one instance can be updated after creation.
 */
package com.belravex.module.home.net.bean

/**
 * packageType, size and progress are non-null and default to 0.
 */
data class DeviceOtaGetRes(
    val channel: Int? = null,
    val deviceId: String? = null,
    val firmwareCode: String? = null,
    var firmwareName: String? = null,
    val firmwareType: String? = null,
    val md5: String? = null,
    val nowVersion: String? = null,
    val packageExplain: String? = null,
    val packageType: Int = 0,
    val packageUrl: String? = null,
    val size: Int = 0,
    val otaType: Int? = null,
    val taskUuid: String? = null,
    val versionCode: String? = null,
    var state: String? = null,
    var progress: Int = 0,
    var isSuccess: Boolean = false
)

/*
 * Mutable record of a device OTA update's stage, progress and message.
 */
package com.belravex.cosco.common.di

data class MqttDeviceOtaRes(
    var recordUuid: String,
    var channel: Int,
    var progress: Int,
    var packageVersion: String,
    var stage: String,
    var viewMsg: String
) {
}

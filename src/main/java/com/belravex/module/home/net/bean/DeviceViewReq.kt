/*
 * Pairs a fixed device id with a reassignable view type.
 */
package com.belravex.module.home.net.bean

data class DeviceViewReq(
    val deviceId: String,
    var viewType: ViewType
) {
    enum class ViewType {
        Condition,
        Action,
        Control
    }
}

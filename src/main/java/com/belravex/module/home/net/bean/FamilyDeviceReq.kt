/*
 * Carries an optional, mutable device image, name and house identifier.
 */
package com.belravex.module.home.net.bean

data class FamilyDeviceReq(
    var deviceImg: String? = null,
    var deviceName: String? = null,
    var houseUuid: String? = null
)

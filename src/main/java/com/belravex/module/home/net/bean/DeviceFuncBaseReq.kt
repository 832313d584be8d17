/*
 * Holds optional image, name and disabled values, each null by default.
 */
package com.belravex.module.home.net.bean

data class DeviceFuncBaseReq(
    var functionUserImg: String? = null,
    var functionUserName: String? = null,
    var isDisabled: Int? = null,
)

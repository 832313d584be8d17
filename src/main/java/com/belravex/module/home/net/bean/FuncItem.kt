/*
 * Holds one device function's codes, names, image and view-model identifier; every field is
 * required and non-null.
 */
package com.belravex.module.home.net.bean

data class FuncItem(
        val deviceId: String,
        val functionBaseName: String,
        val functionCode: String,
        val functionUserImg: String,
        val functionUserName: String,
        val functionUuid: String,
        val viewModelId: String
)

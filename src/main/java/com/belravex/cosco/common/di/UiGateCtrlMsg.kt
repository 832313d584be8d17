/*
 * Generic gateway control message that pairs a type string with an optional device id and payload.
 */
package com.belravex.cosco.common.di

import com.belravex.cosco.common.help.GsonUtils

data class UiGateCtrlMsg<T>(
    var type: String,
    val dId: String? = null,
    var data: T? = null
) : BaseHeader(dId) {
    /**
     * Passes the whole message to GsonUtils.toJson, not just data.
     */
    fun getDataJsonStr(): String = GsonUtils.toJson(this)
}

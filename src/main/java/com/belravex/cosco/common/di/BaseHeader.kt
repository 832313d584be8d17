/*
 * Holds message header fields and serializes the whole object to JSON through headerToJsonStr.
 */
package com.belravex.cosco.common.di

import com.belravex.cosco.common.help.GsonUtils
import java.util.Date

/**
 * msgId defaults to the current epoch milliseconds followed by a random five-digit number.
 */
open class BaseHeader(

    val deviceId: String? = null,

    val msgId: String? = Date().time.toString()+(10000..99999).random(),

    var clientId: String? = null,

    val version: String? = null,

    val time: Long = Date().time,

    val code: Int = 0

) {

    fun headerToJsonStr(): String {
        return GsonUtils.toJson(this)
    }


}

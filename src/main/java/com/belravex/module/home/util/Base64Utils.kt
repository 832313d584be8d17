package com.belravex.module.home.util

import android.util.Base64

/** Base64 text of bytes, on one line (what the gateway's Wi-Fi hand-over expects). */
object Base64Utils {
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)
}

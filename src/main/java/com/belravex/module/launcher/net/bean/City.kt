/*
 * Carries one city lookup result that Gson fills from JSON, with each field mapped to one key and
 * the text fields left nullable.
 */
package com.belravex.module.launcher.net.bean

import com.google.gson.annotations.SerializedName

/**
 * 按 IP 查得的所在城市
 */
class City {
    @SerializedName("country")
    var country: String? = null

    @SerializedName("short_name")
    var shortName: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("area")
    var area: String? = null

    @SerializedName("isp")
    var isp: String? = null

    @SerializedName("ip")
    var ip: String? = null

    /**
     * Stays 0 when the key is absent, because Gson keeps the initializer set by the no-argument
     * constructor.
     */
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("desc")
    var desc: String? = null
}

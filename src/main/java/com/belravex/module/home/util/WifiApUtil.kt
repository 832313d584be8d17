package com.belravex.module.home.util

import android.content.Context
import android.net.wifi.WifiManager

object WifiApUtil {
    /** The SSID of the Wi-Fi the phone is connected to, without quotes; null when there is none. */
    fun getWIFISSID(context: Context): String? {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = wifi.connectionInfo?.ssid ?: return null
        if (ssid.isBlank() || ssid == WifiManager.UNKNOWN_SSID) return null
        return ssid.removeSurrounding("\"")
    }
}

/*
 * Wi-Fi security kinds: WEP, WPA, or an open network without a password.
 */
package com.belravex.cosco.common.help

enum class WifiCapability {
    WIFI_CIPHER_WEP,
    WIFI_CIPHER_WPA,
    WIFI_CIPHER_NO_PASS
}

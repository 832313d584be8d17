/*
 * Gives Wi-Fi helpers a shared base that reads security types from scan-result capability strings,
 * builds WifiConfiguration objects for an SSID, looks up saved networks and checks connection
 * state. Capability checks are plain substring tests against the capability text, and
 * createWifiConfiguration relies on the same constants. checkConfiguration links the pieces: it
 * finds the saved configuration by quoted SSID, builds a password-less configuration from the
 * capabilities, and passes both to isSameWifiConfiguration, which subclasses can override.
 */
package com.belravex.cosco.common.help.wifi.wifihelper

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.help.wifi.IWifiHelper

abstract class BaseWifiHelper(val context: Context) : IWifiHelper {
    val wifiManager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Substring matching means one capability string can satisfy several checks, e.g.
     * "[WPA2-PSK-CCMP]" passes the PSK, WPA and WAPI-PSK-free tests at once, so callers must order
     * their checks.
     */
    fun isScanResultForPskNetwork(capabilities: String): Boolean {
        return capabilities.contains(PSK)
    }

    fun isScanResultForWapiPskNetwork(capabilities: String): Boolean {
        return capabilities.contains("WAPI-PSK")
    }

    fun isScanResultForWapiCertNetwork(capabilities: String): Boolean {
        return capabilities.contains("WAPI-CERT")
    }

    fun isScanResultForEapNetwork(capabilities: String): Boolean {
        return capabilities.contains(EAP)
    }

    fun isScanResultForEapSuiteBNetwork(capabilities: String): Boolean {
        return capabilities.contains("SUITE-B-192")
    }

    fun isScanResultForWepNetwork(capabilities: String): Boolean {
        return capabilities.contains(WEP)
    }

    fun isScanResultForSaeNetwork(capabilities: String): Boolean {
        return capabilities.contains("SAE")
    }

    fun isScanResultForOweNetwork(capabilities: String): Boolean {
        return capabilities.contains("OWE")
    }

    fun isScanResultForWpaNetwork(capabilities: String): Boolean {
        return capabilities.contains(WPA)
    }

    override fun getConfiguredWifiConfiguration(): List<WifiConfiguration> {
        // A null list from the system becomes an empty list, so callers can iterate without null
        // checks.
        return wifiManager.configuredNetworks.orEmpty()
    }

    override fun isOpenNetwork(wifiConfiguration: WifiConfiguration): Boolean {
        return true
    }

    override fun getWifiConfigurationFromSSID(ssid: String): WifiConfiguration? {
        // Saved configurations store SSIDs wrapped in double quotes, so the lookup must compare
        // against the quoted form.
        val quotedString = quotedString(ssid)
        return wifiManager.configuredNetworks?.find {
            it.SSID == quotedString
        }
    }

    override fun createWifiConfiguration(
        ssid: String,
        capabilities: String,
        password: String?
    ): WifiConfiguration {
        return WifiConfiguration().apply {
            this.SSID = quotedString(ssid)
            setAllowedKeyManagementFromCapabilities(capabilities, this)

            // Without a password, key fields are set to empty or null placeholders, so the result
            // describes only the network type, as checkConfiguration uses it.
            if (password == null) {
                this.hiddenSSID = false
                this.status = WifiConfiguration.Status.ENABLED
                when {
                    capabilities.contains(WEP) -> {
                        this.wepTxKeyIndex = 0
                        this.wepKeys[0] = ""
                    }
                    capabilities.contains(WPA) || capabilities.contains(PSK) -> {
                        this.preSharedKey = ""
                    }
                    else -> {
                        this.preSharedKey = null
                    }
                }
            } else {
                // Branch order matters: WEP is tested before WPA/PSK, so a string containing both
                // gets WEP key handling.
                when {
                    capabilities.contains(WEP) -> {
                        this.hiddenSSID = true
                        // Hex keys of 10, 26 or 58 digits are stored raw; anything else, such as
                        // "secret", is stored as the quoted ASCII key "\"secret\"".
                        this.wepKeys[0] = if (password.isHex(10) || password.isHex(26) || password.isHex(58))
                            password
                        else
                            quotedString(password)
                        this.wepTxKeyIndex = 0
                    }
                    capabilities.contains(WPA) || capabilities.contains(PSK) || isScanResultForSaeNetwork(capabilities) -> {
                        this.hiddenSSID = true
                        // A 64-digit hex string is stored as a raw pre-shared key; a passphrase
                        // like "pass1234" becomes "\"pass1234\"".
                        this.preSharedKey = if (password.isHex(64)) password else quotedString(password)
                    }
                    else -> {
                        this.wepKeys[0] = ""
                        this.wepTxKeyIndex = 0
                    }
                }
            }
        }
    }

    override fun isSameWifiConfiguration(
        config: WifiConfiguration,
        other: WifiConfiguration
    ): Boolean {
        return true
    }

    /**
     * Returns false when no saved network matches the SSID; otherwise the outcome comes from
     * isSameWifiConfiguration.
     */
    open fun checkConfiguration(ssid: String, capabilities: String): Boolean {
        val wifiConfigFromSystem = getWifiConfigurationFromSSID(ssid) ?: return false
        val wifiConfigFromBLE = createWifiConfiguration(ssid, capabilities, null)

        return isSameWifiConfiguration(wifiConfigFromBLE, wifiConfigFromSystem)
    }

    override fun quotedString(s: String): String {
        // Quotes are added only when both ends are already quoted-free, e.g. MyNet becomes "MyNet"
        // and "MyNet" stays unchanged.
        return if (s.startsWith("\"") && s.endsWith("\"")) s else "\"%s\"".format(s)
    }

    override fun quotesLessSSID(ssid: String): String {
        return if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid.substring(1, ssid.length - 1)
        } else {
            ssid
        }
    }

    private fun String?.isHex(length: Int): Boolean {
        if (this == null || length < 0) {
            return false
        }
        // The pattern requires exactly the given number of hex digits, so "abc" fails isHex(10)
        // and an 11-digit string fails too.
        return this.matches(String.format("[0-9A-Fa-f]{%d}", length).toRegex())
    }

    override fun isConnected(type: Int): Boolean {
        val connManager = BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val allNetworks = connManager.allNetworks
        if (allNetworks.isEmpty()) {
            return false
        }
        // Keyed by network type, so if two networks share a type, the one reported last decides
        // the stored connected flag.
        val idNeworkMap = HashMap<Int, Boolean>().apply {
            allNetworks.forEach {
                connManager.getNetworkInfo(it)?.let { netInfo ->
                    this[netInfo.type] = netInfo.isConnected
                }
            }
        }
        // An unknown type is absent from the map and yields false.
        return idNeworkMap[type] == true
    }

    override fun getConnectedInfo(): WifiInfo? {
        return context.getSystemService(WifiManager::class.java)!!.connectionInfo
    }

    companion object {
        const val WEP = "WEP"
        const val PSK = "PSK"
        const val WPA = "WPA"
        const val EAP = "EAP"
    }
}

/*
 * Maps a scan result's capabilities string onto the key-management, auth-algorithm and cipher bits
 * of a WifiConfiguration for Android 8.0, using the security checks inherited from BaseWifiHelper.
 * Both methods test the same four kinds (WEP, PSK, EAP, WPA), so a string none of them match is
 * open for isOpenNetwork and gets KeyMgmt.NONE here.
 */
package com.belravex.cosco.common.help.wifi.wifihelper

import android.content.Context
import android.net.wifi.WifiConfiguration

/** 安卓8.0系统WIFI帮助类 */
class AndroidOWifiHelperImpl(context: Context) : BaseWifiHelper(context) {

    /**
     * True only when all four checks fail; a kind handled in the when below but not listed here
     * would be reported as open.
     */
    override fun isOpenNetwork(capabilities: String): Boolean {
        return !isScanResultForWepNetwork(capabilities) &&
                !isScanResultForPskNetwork(capabilities) &&
                !isScanResultForEapNetwork(capabilities) &&
                !isScanResultForWpaNetwork(capabilities)
    }

    override fun setAllowedKeyManagementFromCapabilities(capabilities: String, config: WifiConfiguration) {
        val enterpriseConfig = WifiConfiguration().enterpriseConfig
        // Only the first matching branch writes to config, so a string passing both the PSK and
        // WPA checks gets WPA_PSK alone, without the TKIP/CCMP cipher bits.
        when {
            isScanResultForPskNetwork(capabilities) -> {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            }

            isScanResultForEapNetwork(capabilities) -> {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X)
            }

            // WEP keeps KeyMgmt.NONE but allows both OPEN and SHARED authentication.
            isScanResultForWepNetwork(capabilities) -> {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
            }

            isScanResultForWpaNetwork(capabilities) -> {
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            }

            else -> {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }
        }
    }
}

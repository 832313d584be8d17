/*
 * Android 11 version of the capabilities-to-WifiConfiguration mapping, adding SAE, OWE, WAPI PSK,
 * WAPI certificate and EAP Suite B to the Android 8.0 kinds. isOpenNetwork decides whether a scan
 * result counts as open. setAllowedKeyManagementFromCapabilities fills the config from the first
 * matching check, mostly through setSecurityParams with a platform security type.
 */
package com.belravex.cosco.common.help.wifi.wifihelper

import android.content.Context
import android.net.wifi.WifiConfiguration

/** 安卓11系统WIFI帮助类 */
class AndroidRWifiHelperImpl(context: Context) : BaseWifiHelper(context) {

    /**
     * OWE is not among the excluded checks, so an OWE network is reported open here while the when
     * below still gives it SECURITY_TYPE_OWE.
     */
    override fun isOpenNetwork(capabilities: String): Boolean {
        return !isScanResultForWepNetwork(capabilities) &&
                !isScanResultForPskNetwork(capabilities) &&
                !isScanResultForEapNetwork(capabilities) &&
                !isScanResultForSaeNetwork(capabilities) &&
                !isScanResultForWapiPskNetwork(capabilities) &&
                !isScanResultForWapiCertNetwork(capabilities) &&
                !isScanResultForEapSuiteBNetwork(capabilities) &&
                !isScanResultForWpaNetwork(capabilities)
    }

    override fun setAllowedKeyManagementFromCapabilities(capabilities: String, config: WifiConfiguration) {
        // Order settles overlapping matches: SAE is tested before PSK and EAP Suite B before plain
        // EAP, so a string passing both checks of a pair takes the earlier type.
        when {
            isScanResultForSaeNetwork(capabilities) -> {
                config.setSecurityParams(WifiConfiguration.SECURITY_TYPE_SAE)
            }

            isScanResultForWapiPskNetwork(capabilities) -> {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WAPI_PSK)
            }

            isScanResultForWapiCertNetwork(capabilities) -> {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WAPI_CERT)
            }

            isScanResultForPskNetwork(capabilities) -> {
                config.setSecurityParams(WifiConfiguration.SECURITY_TYPE_PSK)
            }

            isScanResultForEapSuiteBNetwork(capabilities) -> {
                config.setSecurityParams(WifiConfiguration.SECURITY_TYPE_EAP_SUITE_B)
            }

            isScanResultForEapNetwork(capabilities) -> {
                config.setSecurityParams(WifiConfiguration.SECURITY_TYPE_EAP)
            }

            isScanResultForWepNetwork(capabilities) -> {
                config.setSecurityParams(WifiConfiguration.SECURITY_TYPE_WEP)
            }

            isScanResultForOweNetwork(capabilities) -> {
                config.setSecurityParams(WifiConfiguration.SECURITY_TYPE_OWE)
            }

            // Sets bits directly instead of through setSecurityParams: WPA_PSK with TKIP and CCMP
            // allowed as both group and pairwise ciphers.
            isScanResultForWpaNetwork(capabilities) -> {
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            }

            else -> {
                // Reached only when all nine checks fail.
                config.setSecurityParams(WifiConfiguration.SECURITY_TYPE_OPEN)
            }
        }
    }
}

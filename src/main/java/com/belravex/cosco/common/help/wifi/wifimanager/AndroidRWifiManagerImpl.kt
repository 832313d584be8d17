/*
 * Overrides the auto-join and network-state parts of BaseWifiManager. Auto-join is written by
 * invoking a declared allowAutojoin method on the system WifiManager through reflection. It is
 * read through reflection from the allowAutojoin field of the saved WifiConfiguration whose
 * networkId matches. Network-state broadcasts take their SSID from the current connection info
 * instead of from the broadcast's NetworkInfo, and otherwise follow the base handling of
 * onConnecting and state callbacks.
 */
package com.belravex.cosco.common.help.wifi.wifimanager

import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.util.Log

class AndroidRWifiManagerImpl(context: Context) : BaseWifiManager(context) {

    companion object {
        private const val TAG = "AndroidRWifiManagerImpl"
    }

    override fun allowAutoJoin(networkId: Int, allow: Boolean) {
        val wifiManagerClazz = wifiManager.javaClass
        // getDeclaredMethod searches only the service object's runtime class, not its
        // superclasses, and isAccessible lets invoke reach a non-public method; reflection
        // exceptions propagate to the caller.
        val allowAutojoin = wifiManagerClazz.getDeclaredMethod(
            "allowAutojoin",
            Int::class.java, Boolean::class.java
        )
        allowAutojoin.isAccessible = true
        allowAutojoin.invoke(wifiManager, networkId, allow)
    }

    override fun isAllowAutoJoin(networkId: Int): Boolean {
        val configuredNetworks = wifiManager.configuredNetworks.orEmpty()
        for (configuration in configuredNetworks) {
            if (configuration.networkId == networkId) {
                val field = WifiConfiguration::class.java.getDeclaredField("allowAutojoin")
                field.isAccessible = true
                // The field value is cast straight to Boolean.
                val allowAutojoin = field[configuration]
                return allowAutojoin as Boolean
            }
        }
        // If no saved network has this id, the base result is returned, which is always true.
        return super.isAllowAutoJoin(networkId)
    }

    override fun handleNetworkStateChanged(intent: Intent) {
        val networkInfo = intent.getParcelableExtra<NetworkInfo?>(WifiManager.EXTRA_NETWORK_INFO)
            ?: return
        val state = networkInfo.detailedState
        // The SSID reflects whichever network is current when the broadcast is handled, not the
        // one the NetworkInfo extra describes.
        val info = wifiManager.connectionInfo
        val ssid = info.ssid
        if (networkInfo.state == NetworkInfo.State.CONNECTING) {
            onConnecting = true
        }
        Log.d(TAG, "handleNetworkStateChanged: state: $state ssid:$ssid")
        for (callback in stateCallbackList) {
            callback.onNetworkStateChanged(ssid, state)
        }

    }
}

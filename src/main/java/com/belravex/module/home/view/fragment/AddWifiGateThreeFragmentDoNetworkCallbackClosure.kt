/*
 * When the system reports a network available, makes it the process default so this process's
 * later connections use that network.
 */
package com.belravex.module.home.view.fragment

import android.net.ConnectivityManager
import android.net.Network
import android.os.Build

/**
 * Description: 网络可用时将进程绑定到该网络
 */
class AddWifiGateThreeFragmentDoNetworkCallbackClosure(private val connectivityManager: ConnectivityManager) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {

        // Below API 23 only the static setProcessDefaultNetwork exists; from API 23 the instance
        // method bindProcessToNetwork does the same.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ConnectivityManager.setProcessDefaultNetwork(network)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.bindProcessToNetwork(network)
        }
    }
}

/*
 * Wraps the system WifiManager behind IWifiManager, passing enable, scan, connect and remove calls
 * straight through and fanning Wi-Fi broadcasts out to registered scan and state callbacks. A
 * single WifiReceiver is registered with the given context when the first callback of either kind
 * is added, and unregistered once both lists are empty, with register tracking that status. Scan
 * broadcasts are filtered to non-empty SSIDs and reduced to one entry per SSID before reaching
 * scan callbacks. The onConnecting flag is set by a CONNECTING network state and gates supplicant
 * error reporting until a DISCONNECTED supplicant state clears it.
 */
package com.belravex.cosco.common.help.wifi.wifimanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.util.Log
import com.belravex.cosco.common.help.wifi.IWifiManager
import com.belravex.cosco.common.help.wifi.WifiHelperImpl

/**
 * WifiManager 封装
 *
 */
open class BaseWifiManager(override val context: Context) : IWifiManager {

    companion object {
        private const val TAG = "BaseWifiManager"

        const val WIFI_STATE_DISABLING = 0

        const val WIFI_STATE_DISABLED = 1

        const val WIFI_STATE_ENABLING = 2

        const val WIFI_STATE_ENABLED = 3

        const val WIFI_STATE_UNKNOWN = 4

    }

    /**
     * The service is fetched from the application context, while receiver registration in
     * checkReceiver uses the context passed in.
     */
    protected val wifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * 是否请求连接
     */
    protected var onConnecting = false

    /**
     * The same receiver instance is reused for every register and unregister cycle in
     * checkReceiver.
     */
    protected var wifiReceiver = WifiReceiver()

    /**
     * Lists allow duplicates, so a callback registered twice is notified twice, and a single
     * unregister removes only one copy.
     */
    protected val scanCallbackList: MutableList<IWifiManager.ScanCallback> = mutableListOf()
    protected val stateCallbackList: MutableList<IWifiManager.StateCallback> = mutableListOf()

    override fun enableWifi(): Boolean {
        return wifiManager.setWifiEnabled(true)
    }

    override fun disableWifi(): Boolean {
        return wifiManager.setWifiEnabled(false)
    }

    override fun startScan(): Boolean {
        return wifiManager.startScan()
    }

    override fun getScanResult(): List<ScanResult> {
        return wifiManager.scanResults
    }

    /**
     * The configuration built by WifiHelperImpl is compared with each saved network using equals.
     * On a match, the saved network id is enabled. Otherwise, the new configuration is added and
     * the id returned by addNetwork is enabled.
     */
    override fun connect(ssid: String, password: String?, capabilities: String): Boolean {

        val config = WifiHelperImpl.createWifiConfiguration(ssid, capabilities, password)
        val configuredNetworks = wifiManager.configuredNetworks.orEmpty()

        for (configuration in configuredNetworks) {
            if (config == configuration) {
                return wifiManager.enableNetwork(configuration.networkId, true)
            }
        }

        val addNetwork = wifiManager.addNetwork(config)

        return wifiManager.enableNetwork(addNetwork, true)
    }

    private fun IsExsits(SSID: String): WifiConfiguration? {
        val existingConfigs = wifiManager.configuredNetworks.orEmpty()
        for (existingConfig in existingConfigs) {
            if (existingConfig.SSID.equals("\"$SSID\"")) {
                return existingConfig
            }
        }
        return null
    }

    override fun connect(networkId: Int) {
        wifiManager.enableNetwork(networkId, true)
    }

    override fun disconnect() {
        wifiManager.disconnect()
    }

    /**
     * Returns false when WifiHelperImpl finds no configuration for the SSID; otherwise returns the
     * result of removeNetwork.
     */
    override fun remove(ssid: String): Boolean {

        val config = WifiHelperImpl.getWifiConfigurationFromSSID(ssid)
        return config?.let {
            wifiManager.removeNetwork(it.networkId)
        } ?: false

    }

    override fun remove(networkId: Int): Boolean {
        return wifiManager.removeNetwork(networkId)
    }

    /**
     * Being an inner class, it reaches the outer lists and flags. Intents without an action, and
     * actions outside the five in checkReceiver's filter, are ignored.
     */
    inner class WifiReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == null) return
            Log.d(TAG, "onReceive: ${intent.action}")
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> handleWifiStateChanged(intent)
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> handleScanResults(intent)
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> handleNetworkStateChanged(intent)
                WifiManager.SUPPLICANT_STATE_CHANGED_ACTION -> handleSupplicantStateChanged(intent)
                WifiManager.RSSI_CHANGED_ACTION -> handleRssiChanged(intent)
            }
        }
    }

    /**
     * Every register and unregister call reruns checkReceiver, so the receiver's registration
     * follows whether any callback remains.
     */
    override fun registerScanCallback(scanCallback: IWifiManager.ScanCallback) {
        scanCallbackList.add(scanCallback)
        checkReceiver()
    }

    override fun unregisterScanCallback(scanCallback: IWifiManager.ScanCallback) {
        scanCallbackList.remove(scanCallback)
        checkReceiver()
    }

    override fun registerStateCallback(stateCallback: IWifiManager.StateCallback) {
        stateCallbackList.add(stateCallback)
        checkReceiver()
    }

    override fun unregisterStateCallback(stateCallback: IWifiManager.StateCallback) {
        stateCallbackList.remove(stateCallback)
        checkReceiver()
    }

    /**
     * Example: adding the first scan callback while register is false registers the receiver and
     * sets register to true. Later, removing it while the state list is also empty unregisters the
     * receiver and sets register to false. Both blocks cannot act in the same call, because the
     * first needs a non-empty list and the second needs both lists empty.
     */
    private fun checkReceiver() {
        if ((scanCallbackList.isNotEmpty() || stateCallbackList.isNotEmpty()) && !register) {
            Log.d(TAG, "checkReceiver: register Now..")
            register = true
            val filter = IntentFilter().apply {
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                addAction(WifiManager.RSSI_CHANGED_ACTION)
            }
            context.registerReceiver(wifiReceiver, filter)
        }
        if (register) {
            if (scanCallbackList.isEmpty() && stateCallbackList.isEmpty()) {
                Log.d(TAG, "checkReceiver: unregister.")
                register = false
                context.unregisterReceiver(wifiReceiver)
            }
        }

    }

    /**
     * Written only by checkReceiver in this class; it stops the receiver from being registered or
     * unregistered twice.
     */
    protected var register = false

    private fun handleWifiStateChanged(intent: Intent) {

        // The default when the extra is missing is WifiManager.WIFI_STATE_UNKNOWN, not this
        // class's own constant of the same name.
        val wifiState = intent.getIntExtra(
            WifiManager.EXTRA_WIFI_STATE,
            WifiManager.WIFI_STATE_UNKNOWN
        )

        for (callback in stateCallbackList) {
            callback.onWifiStateChanged(wifiState)
        }
    }

    /**
     * Here the SSID is NetworkInfo.extraInfo, passed to callbacks unchanged.
     */
    protected open fun handleNetworkStateChanged(intent: Intent) {

        val networkInfo = intent.getParcelableExtra<NetworkInfo?>(WifiManager.EXTRA_NETWORK_INFO)
            ?: return
        val state = networkInfo.detailedState
        val ssid = networkInfo.extraInfo
        // No network state clears the flag; only a DISCONNECTED supplicant state in
        // handleSupplicantStateChanged does.
        if (networkInfo.state == NetworkInfo.State.CONNECTING) {
            onConnecting = true
        }
        Log.d(TAG, "handleNetworkStateChanged: state: $state ssid:$ssid")
        for (callback in stateCallbackList) {
            callback.onNetworkStateChanged(ssid, state)
        }
    }

    /**
     * Returns early when EXTRA_RESULTS_UPDATED is false or missing. Otherwise, each scan callback
     * gets a copy of the current results reduced by getDuplicateResult.
     */
    fun handleScanResults(intent: Intent) {
        if (!intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)) {
            return
        }
        for (callback in scanCallbackList) {
            callback.onScanResultChanged(getDuplicateResult(ArrayList(wifiManager.scanResults)))
        }
    }

    /**
     *  去重
     * @param rawResult List<ScanResult>
     * @return List<ScanResult>
     */
    private fun getDuplicateResult(rawResult: List<ScanResult>): List<ScanResult> {
        //校验ssid 有效性
        val validResult = rawResult.filter { it.SSID?.isEmpty() == false }

        // The filter drops null SSIDs as well as empty ones, because null?.isEmpty() is null, not
        // false. groupBy keeps first-seen order, so results A(level -70), B, A(level -50) become
        // A(-70), B: the first A wins whatever its signal.
        return validResult.groupBy { it.SSID }.map {
            it.value.first()
        }
    }

    private fun handleSupplicantStateChanged(intent: Intent) {
        // -1 marks a missing error extra; only a present error code is forwarded.
        val error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1)
        val supplicantState = intent.getParcelableExtra<SupplicantState?>(
            WifiManager.EXTRA_NEW_STATE)
        Log.d(TAG, "handleSupplicantStateChanged: $error supplicantState: $supplicantState")
        // Outside a connection attempt, errors are neither forwarded nor used to clear the flag.
        if (!onConnecting) {
            return
        }

        if (error != -1) {
            for (callback in stateCallbackList) {
                callback.onSupplicantStateChanged(error)
            }
        }
        // The flag is cleared after errors are forwarded, so an error arriving together with
        // DISCONNECTED is still delivered.
        if (supplicantState == SupplicantState.DISCONNECTED) {
            onConnecting = false
        }
    }

    private fun handleRssiChanged(intent: Intent) {
        for (callback in stateCallbackList) {
            // The RSSI defaults to 0 when the extra is missing.
            callback.onRssiChanged(intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, 0))
        }
    }

    /**
     * Does nothing here, and isAllowAutoJoin below reports true for every id; a subclass must
     * override both for auto-join to take effect.
     */
    override fun allowAutoJoin(networkId: Int, allow: Boolean) {

    }

    override fun isAllowAutoJoin(networkId: Int): Boolean {
        return true
    }

}

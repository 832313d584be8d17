package com.belravex.cosco.common.help.wifi

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.ScanResult

/**
 * WIFI 管理接口：开关、扫描、连接及状态回调
 */
interface IWifiManager {

    val context: Context

    /**
     * 打开 WIFI
     */
    fun enableWifi(): Boolean

    /**
     * 关闭 WIFI
     */
    fun disableWifi(): Boolean

    /**
     * 开始扫描，结果通过 [ScanCallback] 回调
     */
    fun startScan(): Boolean

    /**
     * 最近一次扫描结果
     */
    fun getScanResult(): List<ScanResult>

    /**
     * 连接指定 WIFI
     * @param password 密码，为 null 时按无密码连接
     * @param capabilities 扫描结果的加密方式
     */
    fun connect(ssid: String, password: String?, capabilities: String): Boolean

    /**
     * 连接已保存的网络
     */
    fun connect(networkId: Int)

    /**
     * 断开当前连接
     */
    fun disconnect()

    /**
     * 按 SSID 删除已保存的网络
     */
    fun remove(ssid: String): Boolean

    /**
     * 删除已保存的网络
     */
    fun remove(networkId: Int): Boolean

    fun registerScanCallback(scanCallback: ScanCallback)

    fun unregisterScanCallback(scanCallback: ScanCallback)

    fun registerStateCallback(stateCallback: StateCallback)

    fun unregisterStateCallback(stateCallback: StateCallback)

    /**
     * 设置网络是否允许自动连接
     */
    fun allowAutoJoin(networkId: Int, allow: Boolean)

    /**
     * 网络是否允许自动连接
     */
    fun isAllowAutoJoin(networkId: Int): Boolean

    /**
     * 扫描结果回调
     */
    interface ScanCallback {
        /**
         * 扫描结果变化（已按 SSID 去重）
         */
        fun onScanResultChanged(result: List<ScanResult>)
    }

    /**
     * WIFI 状态回调
     */
    interface StateCallback {
        /**
         * WIFI 开关状态变化，值为 WifiManager.WIFI_STATE_XXX
         */
        fun onWifiStateChanged(state: Int) {}

        /**
         * 网络连接状态变化
         */
        fun onNetworkStateChanged(ssid: String?, state: NetworkInfo.DetailedState?) {}

        /**
         * 连接出错，值为 WifiManager.ERROR_AUTHENTICATING 等
         */
        fun onSupplicantStateChanged(error: Int) {}

        /**
         * 信号强度变化
         */
        fun onRssiChanged(rssi: Int) {}
    }
}

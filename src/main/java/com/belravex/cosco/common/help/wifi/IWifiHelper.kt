package com.belravex.cosco.common.help.wifi

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo

/**
 * WIFI 配置帮助接口，按系统版本有不同实现
 */
interface IWifiHelper {

    /**
     * 系统中已保存的 WIFI 配置
     */
    fun getConfiguredWifiConfiguration(): List<WifiConfiguration>

    /**
     * 配置是否是开放网络（无密码）
     */
    fun isOpenNetwork(wifiConfiguration: WifiConfiguration): Boolean

    /**
     * 扫描结果的 capabilities 是否是开放网络（无密码）
     */
    fun isOpenNetwork(capabilities: String): Boolean

    /**
     * 按扫描结果的 capabilities 设置配置的加密方式
     */
    fun setAllowedKeyManagementFromCapabilities(capabilities: String, config: WifiConfiguration)

    /**
     * 按 SSID 查找系统中已保存的配置
     */
    fun getWifiConfigurationFromSSID(ssid: String): WifiConfiguration?

    /**
     * 创建 WIFI 配置
     * @param password 密码，为 null 时按无密码创建
     */
    fun createWifiConfiguration(ssid: String, capabilities: String, password: String?): WifiConfiguration

    /**
     * 两个配置是否相同
     */
    fun isSameWifiConfiguration(config: WifiConfiguration, other: WifiConfiguration): Boolean

    /**
     * 给字符串加上双引号（已有时不加）
     */
    fun quotedString(s: String): String

    /**
     * 去掉 SSID 两端的双引号
     */
    fun quotesLessSSID(ssid: String): String

    /**
     * 指定类型（ConnectivityManager.TYPE_XXX）的网络是否已连接
     */
    fun isConnected(type: Int): Boolean

    /**
     * 当前连接的 WIFI 信息
     */
    fun getConnectedInfo(): WifiInfo?
}

/*
 * Singleton that forwards the IWifiHelper calls to one implementation, chosen once when the object
 * is initialized from the running SDK level and built with the application context.
 */
package com.belravex.cosco.common.help.wifi

import android.os.Build
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.help.wifi.wifihelper.AndroidOWifiHelperImpl
import com.belravex.cosco.common.help.wifi.wifihelper.AndroidRWifiHelperImpl

/**
 * WIFI 帮助类入口：按系统版本选用实现（安卓11及以上用 AndroidRWifiHelperImpl，否则 AndroidOWifiHelperImpl）
 */
object WifiHelperImpl : IWifiHelper by (
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AndroidRWifiHelperImpl(BaseApplication.context)
        } else {
            AndroidOWifiHelperImpl(BaseApplication.context)
        }
        )

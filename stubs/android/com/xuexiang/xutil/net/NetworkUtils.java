// Stand-in for NetworkUtils (com.github.xuexiangjys:XUtil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil.net;

import java.net.InetAddress;

public class NetworkUtils {

    /** Whether the network answers: the host in the setting belravex.pingHost (this machine by default) is reachable. */
    public static boolean isAvailableByPing() {
        try {
            return InetAddress.getByName(System.getProperty("belravex.pingHost", "127.0.0.1")).isReachable(3000);
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether Wi-Fi is switched on. */
    public static boolean isWifiEnabled() {
        android.net.wifi.WifiManager wm = (android.net.wifi.WifiManager) com.xuexiang.xutil.XUtil.getContext()
                .getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);
        return wm != null && wm.isWifiEnabled();
    }
}

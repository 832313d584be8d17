/*
 * Wraps the system WifiManager and ConnectivityManager to turn Wi-Fi on or off, build
 * WifiConfiguration objects for open, WEP or WPA networks, report the current link's SSID, BSSID,
 * network id and signal level, and disconnect or forget saved networks. A caller can map a scan
 * result's capabilities string to a TYPE_ constant with getSecurity, pass it to createWifiInfo,
 * then poll isWifiConnected for a WIFI_ status code. createWifiInfo has a side effect: any saved
 * network with the same SSID is removed before the new configuration is returned. The getters ask
 * the system for fresh connection info on each call.
 */
package com.belravex.cosco.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

public class WifiAdmin {
    private static final String TAG = "WifiAdmin";

    public static final int WIFI_CONNECTED = 1;
    public static final int WIFI_CONNECT_FAILED = 2;
    public static final int WIFI_CONNECTING = 3;

    /**
     * Produced by getSecurity and consumed by createWifiInfo; any other value leaves the returned
     * configuration with only the quoted SSID set.
     */
    public static final int TYPE_NO_PASSWD = 0x11;
    public static final int TYPE_WEP = 0x12;
    public static final int TYPE_WPA = 0x13;

    private WifiManager mWifiManager;
    private WifiInfo mWifiInfo;
    private Context mContext;

    public WifiAdmin(Context context){
        mContext = context;
        mWifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        mWifiInfo = mWifiManager.getConnectionInfo();
    }

    public void openWifi(){
        if (!mWifiManager.isWifiEnabled()){
            mWifiManager.setWifiEnabled(true);
        }
    }

    public void closeWifi(){
        if (mWifiManager.isWifiEnabled()){
            mWifiManager.setWifiEnabled(false);
        }
    }

    public WifiConfiguration createWifiInfo(String ssid, String password, int passwordType) {
        WifiConfiguration wc = new WifiConfiguration();

        wc.allowedAuthAlgorithms.clear();
        wc.allowedGroupCiphers.clear();
        wc.allowedKeyManagement.clear();
        wc.allowedPairwiseCiphers.clear();
        wc.allowedProtocols.clear();

        // The framework expects a plain SSID inside double quotes, so Office becomes "Office";
        // IsExists compares against the same quoted form.
        wc.SSID = "\"" + ssid + "\"";

        // Removing the saved entry first stops one SSID from ending up with two configurations
        // once this one is added; the removal happens even when passwordType matches no branch.
        WifiConfiguration tempConfig = IsExists(ssid);
        if (null != tempConfig) {
            mWifiManager.removeNetwork(tempConfig.networkId);
        }

        if(passwordType == TYPE_NO_PASSWD) {
            wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if(passwordType == TYPE_WEP) {
            wc.hiddenSSID = true;
            wc.wepKeys[0] = "\""+password+"\"";
            wc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wc.wepTxKeyIndex = 0;
        } else if(passwordType ==TYPE_WPA) {
            // A quoted pre-shared key is read as an ASCII passphrase; allowing both TKIP and CCMP
            // lets either a WPA or a WPA2 access point match.
            wc.preSharedKey = "\"" + password + "\"";
            wc.hiddenSSID = true;
            wc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);

            wc.status = WifiConfiguration.Status.ENABLED;
        }

        return wc;
    }

    public int isWifiConnected(Context context) {

        // Starting at failed means any exception in the try block, including one from a null
        // network info, leaves this value.
        int wifiConnStatus = WIFI_CONNECT_FAILED;

        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // OBTAINING_IPADDR counts as connecting because the link is up but has no address yet;
            // every other state, such as DISCONNECTED, maps to WIFI_CONNECT_FAILED.
            if (wifiNetworkInfo.getDetailedState() == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    || wifiNetworkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTING) {
                wifiConnStatus = WIFI_CONNECTING;
            } else if (wifiNetworkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                wifiConnStatus = WIFI_CONNECTED;
            } else {

                wifiConnStatus = WIFI_CONNECT_FAILED;
            }
        } catch (Exception e) {
            // treated as a failed connection
        }

        return wifiConnStatus;
    }

    public  boolean isWifiConnected() {

        if (isWifiConnected(mContext) == WIFI_CONNECTED){
            return true;
        }else {
            return false;
        }
    }

    public final static boolean ping() {

        try {
            String ip = "www.baidu.com";// ping 的地址，可以换成任何一种可靠的外网
            // -c 3 sends three echo requests and -w 100 caps the run at 100 seconds; waitFor
            // blocks the calling thread until ping exits, so this should not run on the main
            // thread.
            Process p = Runtime.getRuntime().exec("ping -c 3 -w 100 " + ip);// ping网址3次
            int status = p.waitFor();

            // ping exits with 0 when at least one reply arrived, so one answered request out of
            // three is enough for true.
            if (status == 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e){
            e.getMessage();
        }
        return false;
    }

    /**
     * Returns the first saved configuration whose quoted SSID equals the quoted argument, or null
     * when getConfiguredNetworks returns null or nothing matches.
     */
    private WifiConfiguration IsExists(String SSID) {
        List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
        if (existingConfigs == null) {
            return null;
        }
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig.SSID.equals("\"" + SSID + "\"")) {
                return existingConfig;
            }
        }
        return null;
    }

    public void disconnectWifi(int netId){
        mWifiManager.disableNetwork(netId);
        mWifiManager.disconnect();
    }

    public int checkState() {
        return mWifiManager.getWifiState();
    }

    public String getCurrentBSSID(){
        WifiManager wifiManager = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        String curBSSID = (info==null||info.getBSSID()==null)?
                "": info.getBSSID().toLowerCase(Locale.ENGLISH);
        return curBSSID;
    }
    public String getCurrentSSID(){
        WifiManager wifiManager = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        String curSSID = (info==null||info.getSSID()==null)?"": info.getSSID().toString();
        return curSSID;
    }

    public int getNetworkId(){
        WifiManager wifiManager = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        int networkId = -1;
        if (null != info){
            networkId = info.getNetworkId();
        }
        return networkId;
    }

    public int getSecurity(String strCapabilities) {
        if (!TextUtils.isEmpty(strCapabilities)) {
            // WPA is checked before WEP, so a string like "[WPA2-PSK-CCMP][ESS]" gives TYPE_WPA; a
            // null, empty or unmatched string gives TYPE_NO_PASSWD.
            if (strCapabilities.contains("WPA") || strCapabilities.contains("wpa")) {
                return TYPE_WPA;
            } else if (strCapabilities.contains("WEP") || strCapabilities.contains("wep")) {
                return TYPE_WEP;
            }
        }
        return TYPE_NO_PASSWD;
    }

    public int getSignalLevel(){
        WifiManager wifiManager = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiinfo = wifiManager.getConnectionInfo();
        // A null BSSID means no associated access point, reported as 0, the same value as the
        // weakest signal.
        if (wifiinfo.getBSSID() != null){
            int rssi = wifiinfo.getRssi();
            // Maps RSSI into four levels, 0 to 3; a reading of -50 dBm is stronger than -55, so it
            // lands on the top level, 3.
            int level = WifiManager.calculateSignalLevel(rssi, 4);
            return level;
        }
        return 0;
    }

    public void forget(int intNetworkId) {
        WifiManager wifiManager = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
        wifiManager.removeNetwork(intNetworkId);
        // Persists the removal so the network stays forgotten after Wi-Fi restarts.
        wifiManager.saveConfiguration();
    }
}

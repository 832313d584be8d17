package com.belravex.cosco.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;

import com.belravex.cosco.base.BaseApplication;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class DeviceUtils {

    /**
     * 获取Wlan MAC 地址
     *
     * @return
     */
    public static String getWifiMacAddress() {
        // Stays empty if the file cannot be opened or read, so the caller gets an empty string,
        // not null.
        String mac = "";
        try {
            FileInputStream fin = new FileInputStream("sys/class/net/wlan0/address");
            byte[] buffer = new byte[8192];
            // A single read of at most 8192 bytes; trim at the end strips surrounding whitespace
            // such as a trailing newline.
            int byteCount = fin.read(buffer);
            if (byteCount > 0) {
                mac = new String(buffer, 0, byteCount, "utf-8");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("wifi mac====="+mac);
        return mac.trim();
    }

    /**
     * 获取eth0 MAC 地址
     * @return
     */
    public static String getLocalMacAddress() {
        String mac = "";
        try {
            FileInputStream fin = new FileInputStream("sys/class/net/eth0/address");
            byte[] buffer = new byte[8192];
            int byteCount = fin.read(buffer);
            if (byteCount > 0) {
                mac = new String(buffer, 0, byteCount, "utf-8");
            }
            // The second file is tried only when the first read produced no bytes.
            if (mac.length() == 0) {
                fin = new FileInputStream("sys/class/net/eth0/wlan0");
                buffer = new byte[8192];
                byteCount = fin.read(buffer);
                if (byteCount > 0) {
                    mac = new String(buffer, 0, byteCount, "utf-8");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("eth0 mac====="+mac);
        return mac.trim();
    }

    /**
     * 获取显示的ip地址
     */

    public static String getIpAddressForInterfaces(){
        try {
            Enumeration<NetworkInterface> cards = NetworkInterface.getNetworkInterfaces();
            while(cards.hasMoreElements()){
                NetworkInterface card = cards.nextElement();
                // Only an interface that is up and whose display name is eth0 is examined, and its
                // first IPv4 address is returned at once.
                if (!card.isUp() || !"eth0".equals(card.getDisplayName())) {
                    continue;
                }
                Enumeration<InetAddress> addresses = card.getInetAddresses();
                while (addresses.hasMoreElements()){
                    InetAddress address = addresses.nextElement();
                    if(address instanceof Inet4Address){
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no up eth0 interface has an IPv4 address, or when listing the interfaces
        // threw.
        return "0.0.0.0";
    }

    /**
     * 获取当前设备的ip地址
     * @param inter 网口信息
     * @return
     * @throws SocketException
     */
    public static String getIpAddress(String inter) throws SocketException {
        String ipAddress=null;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();

            while (en.hasMoreElements()) {
                NetworkInterface interFace = en.nextElement();
                String name = interFace.getName();
                // Matches on getName, while the other lookups in this class compare display names.
                if (name.equals(inter)) {
                    Enumeration<InetAddress> enumIpAddr = interFace.getInetAddresses();
                    while (enumIpAddr.hasMoreElements()) {
                        InetAddress mInetAddress = enumIpAddr.nextElement();
                        // Skips IPv6 and the IPv4 loopback literal. The break leaves only the
                        // address loop, so the outer loop keeps scanning the remaining interfaces.
                        if (!(mInetAddress instanceof Inet6Address) && !"127.0.0.1".equals(mInetAddress.getHostAddress())) {
                            ipAddress = mInetAddress.getHostAddress();
                            break;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        // Null when no interface with that name had a qualifying address.
        return ipAddress;
    }

    /**
     * 获得网关
     * @return
     */
    public static String getGateWay(){
        try {
            java.lang.Process process = Runtime.getRuntime().exec("ip route list table 0");
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            // The loop reads two lines and keeps the second, so only the second line of the
            // command output is parsed.
            int i =1;
            String stmp = "";
            while(i<=2)
            {
                stmp = bufferedReader.readLine();
                i++;
            }

            // After splitting on runs of whitespace, index 2 is the token after "via", which is
            // the gateway address.
            LogUtils.INSTANCE.d("getGateWay", stmp);
            //default via 192.168.1.1 dev eth0 proto dhcp 获取到的是字符串
            return stmp.split("\\s+")[2];
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fallback after an IOException from starting the command or from reading its output.
        return "0.0.0.0";
    }

    /**
     * 获取子网掩码 通过提供的.getNetworkPrefixLength()计算
     * @param interName
     * @return
     */
    public static String getIpAddrMaskForInterfaces(String interName){
        try {
            Enumeration<NetworkInterface> cards = NetworkInterface.getNetworkInterfaces();
            while(cards.hasMoreElements()){
                NetworkInterface card = cards.nextElement();
                // Works like getIpAddressForInterfaces but for any display name; the prefix length
                // of the first IPv4 entry decides the mask.
                if (!card.isUp() || !card.getDisplayName().equals(interName)) {
                    continue;
                }
                List<InterfaceAddress> list = card.getInterfaceAddresses();
                for (InterfaceAddress ia : list) {
                    if (ia.getAddress() instanceof Inet4Address) {
                        return calcMaskByPrefixLength(ia.getNetworkPrefixLength());
                    }
                }

            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Returned when no up interface with that name carries an IPv4 address.
        return "error";
    }

    /**
     * 计算子网掩码
     * @param maskLength
     * @return
     */
    public static String calcMaskByPrefixLength(int maskLength) {
        // Ones fill the top maskLength bits; for a length of 24, -1 << 8 gives 0xFFFFFF00.
        int mask = -1 << (32 - maskLength);
        int partsNum = 4;
        int bitsOfPart = 8;
        int maskParts[] = new int[partsNum];
        int selector = 0x000000ff;
        for (int i = 0; i < maskParts.length; i++) {
            // Byte i, counted from the low end, goes to slot 3 - i, so the most significant byte
            // prints first; for 0xFFFFFF00 the slots become 255, 255, 255, 0.
            int pos = maskParts.length - 1 - i;
            maskParts[pos] = (mask >> (i * bitsOfPart)) & selector;
        }
        String result = "";
        result = result + maskParts[0];
        for (int i = 1; i < maskParts.length; i++) {
            result = result + "." + maskParts[i];
        }
        return result;
    }

    /**
     * 获得DNS
     * @return
     */
    public static List<String> getDns() {
        // Reads the static BaseApplication.application, which must already be set when this is
        // called.
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.application.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Uses the link properties of the currently active network only; other connected networks
        // are not read.
        LinkProperties linkProperties = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
        List<String> dnsStringList = new ArrayList<>();
        for (InetAddress inetAddress: linkProperties.getDnsServers()) {
            // Adds one entry per DNS server, in list order, each being the InetAddress string form
            // with any backslash removed.
            dnsStringList.add(inetAddress.toString().replace("\\", ""));
        }
        return dnsStringList;
    }

}

/*
 * Holds one process-wide multicast socket and group address that the senders and the receiver
 * share. initMulticast must run before any send or receive. free leaves the group, closes the
 * socket and nulls both fields, so later users see null.
 */
package com.belravex.module.home.udp.network

import java.io.IOException
import java.net.InetAddress
import java.net.MulticastSocket

class Multicast private constructor() {
    var multicastSocket: MulticastSocket? = null
        private set
    var inetAddress: InetAddress? = null
        private set

    /**
     * An IOException, including an ip that cannot be resolved, is only printed. Fields set before
     * the failure stay set, so inetAddress may be non-null while the socket is still null.
     */
    fun initMulticast(ip: String, port: Int) {
        try {
            inetAddress = InetAddress.getByName(ip)
            multicastSocket = MulticastSocket(port)
            //禁用本地回环
            multicastSocket!!.loopbackMode = true
            //将此套接字加入多播组
            multicastSocket!!.joinGroup(inetAddress)
            //设置多播数据包的生存时间
            multicastSocket!!.timeToLive = 4
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun free() {
        if (multicastSocket != null) {
            try {
                //从此套接字离开多播组
                multicastSocket!!.leaveGroup(inetAddress)
                //关闭套接字
                multicastSocket!!.close()
                multicastSocket = null
                inetAddress = null
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        val multicast: Multicast by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED ) {
            Multicast()
        }
    }
}

/*
 * Default multicast group address and port used when the UDP client is initialised.
 */
package com.belravex.module.home.udp

object Constants {
    //目的组播地址
    const val MULTI_BROADCAST_IP = "239.115.186.133"
    //目的组播端口
    const val MULTI_BROADCAST_PORT = 55927
}

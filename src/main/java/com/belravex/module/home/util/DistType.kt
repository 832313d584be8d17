package com.belravex.module.home.util

/**
 * 配网方式
 */
enum class DistType {
    //zgb蓝牙配网
    ZGB,

    //ap wifi配网
    WIFI,

    //ap udp配网
    UDP
}

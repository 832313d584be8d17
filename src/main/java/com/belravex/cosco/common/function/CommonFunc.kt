package com.belravex.cosco.common.function

object CommonFunc {
    const val SWITCH = "switch" //开关
    const val STATE = "state" //涉及设备工作状态
    const val REBOOT = "reboot" //重启
    const val BATTERY = "battery" //电量
    const val WEEK = "week" //星期数组
    const val SCENE = "scene" //情景
    const val IP_ADDR = "ip_addr" //设备 IP
    const val COUNT_DOWN = "countdown" //倒计时
    const val TIME = "time" //时间
    const val FAULT = "fault" //故障
    const val RT = "rt" //拓扑有关的
    const val RELAY_STATUS = "relay_status" //继电器状态
}

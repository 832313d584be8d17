package com.belravex.cosco.common.function

object SensorFunc {
    const val DOOR_BELL_STATE = "ButtonState" //门铃状态
    const val SOS_STATE = "sos_state" // SOS 按钮按下状态
    const val TEMPER_ALARM = "tamper_alarm" //声光报警清除
    const val SOS = "sos" //SOS 按钮点动报警器开关
    const val ALARM = "alarm" //报警器开关
    const val HOME = "home" //HOME 按钮按下状态
}

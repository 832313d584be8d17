/*
 * Holds string keys for curtain motor control. control, cur_calibration, percent_control and
 * tr_timecon each have a _2 variant listed alongside them.
 */
package com.belravex.cosco.common.function

object CurtainFunc {
    const val CONTROL = "control" //窗帘开合
    const val CONTROL_BACK = "control_back" //窗帘开合回调
    const val CALIBRATE = "cur_calibration" //窗帘堂控制板窗帘电机校准
    const val PERCENT_CONTROL = "percent_control" //窗帘电机开合度控制
    const val PERCENT_STATE = "percent_state" //窗帘电机开合度状态
    /**
     * The key string is work_state, while LightFunc.WORK_MODE uses work_mode.
     */
    const val WORK_MODE = "work_state" //窗帘堂控制板电机工作模式
    const val CONTROL2 = "control_2" //窗帘开合
    const val CALIBRATE2 = "cur_calibration_2" //窗帘堂控制板窗帘电机校准
    const val PERCENT_CONTROL_2 = "percent_control_2" //窗帘电机开合度控制
    const val TIME_TOTAL = "time_total" //窗帘总运行时间
    const val TIME_CON = "tr_timecon" //时间等级
    const val TIME_CON2 = "tr_timecon_2" //时间等级
    const val AUTO_POWER = "auto_power" //断电自动校准
}

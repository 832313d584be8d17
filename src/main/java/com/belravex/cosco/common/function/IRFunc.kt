package com.belravex.cosco.common.function

object IRFunc {
    const val POWER = "power" //开关
    const val TEMP_CURRENT = "temp_current" //当前温度
    const val HUMIDITY_CURRENT = "humidity_value" //当前湿度

    const val AIR_CON_MODE = "mode" //ir 空调工作模式
    const val AIR_CON_MODE_RY = "ac_mode" //ry 空调工作模式
    const val AIR_CON_LEVEL_RY = "ac_fan_level" //ry 空调风速
    const val AC_WIND_SPEED = "windspeed"

    /**
     * 4°C ~ 35°C
     */
    const val AIR_CON_TEMP_UP = "tempup" //空调高温加
    const val AIR_CON_TEMP_DOWN = "tempdown" //空调低温减

    //电视部分
    const val TV_POWER_ON = "poweron" // 电视开机
    const val TV_POWER_OFF = "poweroff" // 电视关机
    const val TV_UP = "up" // 上
    const val TV_DOWN = "down" // 下
    const val TV_LEFT = "left" // 左
    const val TV_RIGHT = "right" // 右
    const val TV_OK = "ok" // 确定
    const val TV_BACK = "back" // 返回
    const val TV_HOME = "home" // home
    const val TV_MENU = "menu" // 菜单
    const val TV_VOLUME_UP = "volumeup" // 音量加
    const val TV_VOLUME_DOWN = "volumedown" // 音量减

    //风扇部分
    const val FAN_POWER_ON = "on" // 风扇开机
    const val FAN_POWER_OFF = "off" // 风扇关机
    const val FAN_SPEED_UP = "speedup" // 增加风速
    const val FAN_SPEED_DOWN = "speeddown" // 降低风速
    const val FAN_SWING = "swing" // 摇头

    /**
     * 泳池加热类型
     */
    const val WK_TRAID_TYPE = "type"

    /**
     * 自定义指令温度设定(40-80)
     */
    const val FH_TEMP_SET = "heating_temp_set_c"
    const val FH_TEMP_SET_RY = "rfh_target_temperature"
    const val FH_TEMP_RETURN_RY = "rfh_return_temperature"
}

package com.belravex.cosco.common.function

/**
 * 底层功能类
 */
object THFunc {
    const val TEMP_CURRENT = "temp_current" //当前温度
    const val HUMIDITY_CURRENT = "humidity_value" //当前湿度
    const val DISPLAY_LEVEL = "display_level" //面板显示等级
    const val CO2 = "CO2" //二氧化碳报警开关
    const val CO2_V = "co2_value" //CO2
    const val PM1_V = "pm1" //PM1
    const val PM25_V = "pm25_value" //PM2.5
    const val PM10_V = "pm10" //PM10
    const val VOC = "voc" //TVOC 报警开关
    const val VOC_V = "voc_value" //VOC
    const val CH2O = "CH2O" //甲醛报警开关
    const val CH2O_V = "ch2o_value" //CH2O
    const val WORK_MODE = "work_mode" //工作模式


    /**
     * 新风模式指令字段
     * 00内循环模式 01自动换气模式 02人体感应模式 0e手动调节 03手动换气(常开)模式 000手动换气(分时)模式
     */
    const val FRESH_AIR_MODE = "mau_mode" //ry 新风工作模式
    const val FRESH_AIR_WIND = "fan_speed_enum" //新风风速
    const val FRESH_AIR_WIND_RY = "mau_fan_level" //ry 新风风速

    /**
     * 空调模式指令字段
     * 00制冷 01制热 02自动 03除湿 04送风
     */
    const val AIR_CON_MODE = "mode" //ir 空调工作模式
    const val AIR_CON_MODE_RY = "ac_mode" //ry 空调工作模式
    const val AIR_CON_TEMP_SET = "temp_set" //空调设定温度(17~30)℃
    const val AIR_CON_TEMP_SET_RY = "ac_target_temperature" //空调设定温度(40~86)℃
    const val AIR_CON_LEVEL = "level" //空调风速
    const val AIR_CON_LEVEL_RY = "ac_fan_level" //ry 空调风速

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
    const val INDOOR_TEMP_AC_RY = "ac_indoor_temperature"
    const val INDOOR_TEMP_FL_RY = "rfh_indoor_temperature"
    const val INDOOR_TEMP_FA_RY = "man_indoor_temperature"
}

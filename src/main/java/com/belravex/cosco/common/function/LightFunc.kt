/*
 * Holds string keys for light control: mode, do-not-disturb, brightness, colour and colour
 * temperature. WORK_MODE's value work_mode also appears in THFunc.
 */
package com.belravex.cosco.common.function

object LightFunc {
    const val WORK_MODE = "work_mode" //工作模式
    const val DO_NOT_DISTURB = "do_not_disturb" //勿扰模式开关
    const val BRIGHT_VALUE = "bright_value" //亮度调节
    const val BRIGHT_VALUE_1 = "bright_value_1"
    const val COLOUR = "color" //彩光颜色控制
    const val TEMP_VALUE = "temp_value" //色温调节
    const val WHITE_GRADI_TIME = "white_grad_time" //白光渐变时间
    const val COLOUR_VALUE = "colour_value" //色彩值
}

/*
 * Holds string keys for switch panels: numbered channel switches, indicator and backlight
 * switches, scene slots, button modes, unreal_switch buttons and ry power keys. Several values are
 * shared with other key objects, so a value alone does not show which object it came from.
 */
package com.belravex.cosco.common.function

object SwitchFunc {
    /**
     * Has the same value "switch" as CommonFunc.SWITCH, so either constant names the same key.
     */
    const val SW = "switch" //开关
    const val SW_ONE = "switch_1" //第一路开关
    const val SW_TWO = "switch_2"
    const val SW_THREE = "switch_3"
    const val SW_FOUR = "switch_4"
    const val SW_LED = "switch_led" //指示灯开关
    const val SW_LED_1 = "switch_led_1" //指示灯开关
    const val SW_AIR = "switch_air" //空调开关
    const val SW_HEAT = "switch_heating" //地暖开关
    const val SW_ALL = "switch_all" //导轨工程机全局开关
    const val SW_BACK_LIGHT = "backlight_switch" //背光灯开关
    const val MODE = "mode" //工作模式
    /**
     * Has the same value "scene" as CommonFunc.SCENE and AsbFunc.SCENE.
     */
    const val SCENE = "scene" //情景模式
    const val SCENE_1 = "scene_1"
    const val SCENE_2 = "scene_2"
    const val SCENE_3 = "scene_3"
    const val SCENE_4 = "scene_4"
    const val SCENE_ID_GROUP_ID = "scene_id_group_id" //联动情景组 ID
    /**
     * Button mode keys are numbered 1 to 8, like the unreal_switch keys below.
     */
    const val SW_MODE_ONE = "button_1_mode"
    const val SW_MODE_TWO = "button_2_mode"
    const val SW_MODE_THREE = "button_3_mode"
    const val SW_MODE_FOUR = "button_4_mode"
    const val SW_MODE_FIVE = "button_5_mode"
    const val SW_MODE_SIX = "button_6_mode"
    const val SW_MODE_SEVEN = "button_7_mode"
    const val SW_MODE_EIGHT = "button_8_mode"
    const val SW_BUTTON_ONE = "unreal_switch_1"
    const val SW_BUTTON_TWO = "unreal_switch_2"
    const val SW_BUTTON_THREE = "unreal_switch_3"
    const val SW_BUTTON_FOUR = "unreal_switch_4"
    const val SW_BUTTON_FIVE = "unreal_switch_5"
    const val SW_BUTTON_SIX = "unreal_switch_6"
    const val SW_BUTTON_SEVEN = "unreal_switch_7"
    const val SW_BUTTON_EIGHT = "unreal_switch_8"
    /**
     * The ry power keys use the ac_, mau_ and rfh_ prefixes that THFunc's ry mode and temperature
     * keys also use.
     */
    const val POWER_RY = "ac_power" //ry 空调电源
    const val POWER_AIR_RY = "mau_power" //ry 新风电源
    const val POWER_HEAT_RY = "rfh_power" //ry 地暖电源
}

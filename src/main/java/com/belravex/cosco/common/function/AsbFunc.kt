/*
 * Holds string keys for radar data, from sensitivity and versions to motion, presence and light
 * intensity. They are const vals, so they can be used anywhere Kotlin needs a compile-time
 * constant, such as when branches. SCENE uses the value "scene", the same string as
 * CommonFunc.SCENE and SwitchFunc.SCENE, so key values are not unique across these objects.
 */
package com.belravex.cosco.common.function

object AsbFunc {
    /**
     * 雷达灵敏度
     */
    const val SENSITIVITY = "sensitivity"

    /**
     * 雷达设备 ID
     */
    const val RADAR_ID = "radar_id"

    /**
     * 雷达开关
     */
    const val CHECK_START_SWITCH = "check_start_switch"

    /**
     * 检测结束标志位
     */
    const val CHECK_END_FLAG = "check_end_flag"

    /**
     * 软件版本
     */
    const val SOFTWARE_VERSION = "soft_version"

    /**
     * 硬件版本
     */
    const val HARDWARE_VERSION = "hardware_version"

    /**
     * 重启标识
     */
    const val RADAR_RESET_FLAG = "radar_reset_flag"

    /**
     * 人体移动数值
     */
    const val BODY_MOTION_VALUE = "body_motion_value"

    /**
     * 人体动作状态
     */
    const val HUMAN_MOTION_STATE = "human_motion_state"

    /**
     * 移动方向标志
     */
    const val MOVE_DIRECTION_LABLE = "move_direction_lable"

    /**
     * 存在状态
     */
    const val PRESENCE_STATE = "presence_state"

    /**
     * 雷达检测数据
     */
    const val RADAR_DETECTION_DATA = "radar_detection_data"

    /**
     * 环境光强度
     */
    const val LIGHT_INTENSITY = "light_intensity"

    /**
     * 情景模式
     */
    const val SCENE = "scene"
}

/*
 * Lists camera settings menu entries, each holding a fixed display label.
 */
package com.belravex.module.home.view.activity.devices.bean

enum class CameraSettingMenu(
    val menuName: String
) {

    // 工作模式
    WORK_MODE("工作模式"),
    ALARM("报警设置")
}

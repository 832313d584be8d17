/*
 * Defines the buttons of a door-lock screen. Each button holds a label, an icon, an optional
 * content value, an optional route path and a show flag. Entries that leave out trailing arguments
 * get null and false. The companion object indexes buttons by declaration position and lists their
 * labels in that order.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.module.home.R
import com.xuexiang.xutil.resource.ResUtils

enum class DoorLockBtnMenu(
    /**
     * btn name
     */
    val btnName: String,
    /**
     * img res
     */
    val imgRes: Int,
    val contentValue: String? = null,
    /**
     * url
     */
    val url: String? = null,
    /**
     * show tip
     */
    val show: Boolean = false
) {

    KEYM(
     ResUtils.getString(R.string.home_key_manage),
        R.mipmap.home_icon_lock_key_manage,
        null,
        "/home/activity/devices/lock/DoorLockKeyManageActivity",
        true,
    ),
    /**
     * Only the label and icon are given, so url stays null and show stays false.
     */
    TPWD(
        ResUtils.getString(R.string.home_temp_pwd),
        R.mipmap.home_icon_lock_pwd
    ),
    SCENE(
        ResUtils.getString(R.string.home_smart_scene),
        R.mipmap.home_icon_lock_scene
    ),
    ALARM(
        ResUtils.getString(R.string.home_alarm_his),
        R.mipmap.home_icon_lock_alarm,
        null,
        "/home/activity/devices/lock/DoorLockAlarmActivity",
        true
    );

    companion object {

        fun getPage(position: Int): DoorLockBtnMenu {
            // Position 0 gives KEYM and 3 gives ALARM. Indexes outside 0..3 throw.
            return values()[position]
        }

        fun size(): Int {
            return values().size
        }

        fun getPageNames(): Array<String> {
            return values().map { it.btnName }.toTypedArray()
        }

    }

}

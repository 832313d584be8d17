/*
 * Pairs each door-lock alarm label, read from string resources, with the code string kept for that
 * alarm type.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.module.home.R
import com.xuexiang.xutil.resource.ResUtils

/**
 * 门锁告警
 *
 */
enum class DoorLockAlarmMenu(
    val btnName: String ,
    val code: String,
) {
    ALARM(ResUtils.getString(R.string.home_alarm_str), "alarm_lock"),
    HIJACK(ResUtils.getString(R.string.home_hijik_str), "kidnap_alarm")
}

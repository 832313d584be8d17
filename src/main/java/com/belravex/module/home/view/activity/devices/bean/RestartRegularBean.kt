/*
 * Serializable restart schedule: an integer type plus week and time strings.
 */
package com.belravex.module.home.view.activity.devices.bean

import java.io.Serializable

data class RestartRegularBean(
    // 重启类型
    var rt:Int= 0,

    var week:String = "",

    var time:String = "",
): Serializable

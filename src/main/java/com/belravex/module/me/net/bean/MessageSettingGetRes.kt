/*
 * Message settings reply: a push flag and a no-push start and end time.
 */
package com.belravex.module.me.net.bean

data class MessageSettingGetRes(
    val isPush: Boolean,//推送安心模式
    val noPushBegin: String,//不推送开始时间
    val noPushEnd: String//不推送结束时间
)

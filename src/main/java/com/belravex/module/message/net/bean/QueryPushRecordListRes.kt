/*
 * Holds one push record, the element type of the list that the push record list query returns
 * inside a BaseCall.
 */
package com.belravex.module.message.net.bean

data class QueryPushRecordListRes(
    val createdTime: String,
    val extParam: String,
    val familyUuid: String,
    val isBox: Int,
    val msgContent: String,
    val msgType: Int,
    val notificationTitle: String,
    val pushType: Int,
    val status: Int,
    val templateId: String,
    val userUuid: String,
    val uuid: String
)

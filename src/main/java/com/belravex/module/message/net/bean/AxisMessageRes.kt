/*
 * Immutable five-string holder; Kotlin derives equals, hashCode, toString and copy from every
 * field.
 */
package com.belravex.module.message.net.bean

data class AxisMessageRes(val content: String,
                          val createdTime: String,
                          val deviceId: String,
                          val msgId: String,
                          val title: String)

/*
 * Mostly immutable record whose one mutable field, isSelected, defaults to false so callers may
 * omit it; since equals and hashCode include it, toggling it changes both.
 */
package com.belravex.module.message.net.bean

/**
 * The paramMap field nests a ParamMap, which holds inviteId.
 */
data class MessageCenterRes(val content: String,
                            val createdTime: String,
                            val deviceId: String,
                            val deviceImg: String,
                            val deviceName: String,
                            val familyName: String,
                            val familyUuid: String,
                            val isRead: Int,
                            val msgId: String,
                            val paramMap: ParamMap,
                            val title: String,
                            val templateId: String,
                            var isSelected: Boolean = false)

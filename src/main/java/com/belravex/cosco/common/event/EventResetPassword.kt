package com.belravex.cosco.common.event

/**
 * 重置密码成功登出
 */
class EventResetPassword(
    val isReset: Boolean
)

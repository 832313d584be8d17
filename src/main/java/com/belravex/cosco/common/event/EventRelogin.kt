package com.belravex.cosco.common.event

/**
 * 重新登录
 */
class EventRelogin

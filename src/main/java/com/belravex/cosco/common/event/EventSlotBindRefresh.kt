package com.belravex.cosco.common.event

/**
 * 网关插槽绑定变化后发送，网关页按 deviceId 刷新
 */
class EventSlotBindRefresh(val deviceId: String)

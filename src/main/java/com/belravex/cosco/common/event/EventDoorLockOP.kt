package com.belravex.cosco.common.event

/**
 * 门锁用户或记录变化后发送，门锁页按 deviceId 刷新记录
 */
class EventDoorLockOP(val deviceId: String)

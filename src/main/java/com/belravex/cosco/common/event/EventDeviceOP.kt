package com.belravex.cosco.common.event

/**
 * 设备信息（名称、房间、功能等）被修改后发送，设备页按 deviceId 刷新
 */
class EventDeviceOP(val deviceId: String?)

package com.belravex.cosco.common.event

/**
 * mqtt重新连接事件消息
 */
class EventMqttReconnect

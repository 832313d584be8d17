package com.belravex.cosco.common.event

/**
 * 标记一些列表需要刷新
 */
class EventRefresh {
}

/*
 * One property record as text fields; cnValue sits outside the constructor, so equals, hashCode
 * and copy leave it out.
 */
package com.belravex.module.home.net.bean

/**
 * 设备属性历史记录的一条：属性码、上报时间、值；cnValue 为按产品点位名称翻译后的值
 */
data class PropertyRes(
    var code: String? = null,
    var time: String? = null,
    var value: String? = null,
    var value2: String? = null,
) {
    var cnValue: String? = null
}

/*
 * Condition comparison kinds, each with a display name, an operator symbol and a numeric flag.
 * KEEP is the only non-numeric kind.
 */
package com.belravex.module.scene

enum class JugeType constructor(val cName: String, val symbol: String, val isNum: Boolean) {
    EQUAL("等于", "==", true),
    GREATER("大于", ">", true),
    LESS("小于", "<", true),
    KEEP("持续时间", "KEEP", false),
    IN("区间内", "IN", true),
    OUT("区间外", "!IN", true)
}

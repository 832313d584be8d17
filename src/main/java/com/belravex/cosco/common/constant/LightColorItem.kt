package com.belravex.cosco.common.constant

/**
 * 灯的常用颜色/色温项（以 Gson 保存在 SpHelper 中）
 * @param color 颜色值
 * @param temp 色温值，纯颜色项为 Color.WHITE 或 -1
 * @param isSelected 是否选中
 */
class LightColorItem(
    var color: Int,
    var temp: Int,
    var isSelected: Boolean = false,
) {
    override fun toString(): String {
        return "LightColorItem(color=$color, temp=$temp, isSelected=$isSelected)"
    }
}

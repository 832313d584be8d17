/*
 * Pretty-prints JSON text with four-space indents and falls back to the unchanged input.
 */
package com.belravex.cosco.common.di

import org.json.JSONArray
import org.json.JSONObject

object JsonFormatUtil {
    /**
     * @param response code的原始内容
     * @return 格式化后的code
     */
    @JvmStatic
    fun formatDataFromJson(response: String?): String? {
        // Null or empty input returns null.
        if (response.isNullOrEmpty()) {
            return null
        }
        try {
            // Only the first character decides between object and array, so text with leading
            // whitespace is not formatted.
            if (response.startsWith("{")) {
                // JSON 对象
                val jsonObject = JSONObject(response)
                return jsonObject.toString(4) // 缩进4个空格
            } else if (response.startsWith("[")) {
                // JSON 数组
                val jsonArray = JSONArray(response)
                return jsonArray.toString(4) // 缩进4个空格
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Also reached after a parse failure or when the first character is not JSON.
        return response // 如果格式化失败，返回原塊内容
    }
}

/*
 * One shared Gson instance. Both fromJson forms return null on empty input or a parse failure, and
 * log the failure.
 */
package com.belravex.cosco.common.help

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Gson 工具：全局共用一个 Gson，解析失败时返回 null
 */
object GsonUtils {

    /**
     * HTML escaping is off, so characters such as < and = are written as they are rather than as
     * unicode escapes.
     */
    @JvmField
    val sGson: Gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()

    /**
     * 对象转json
     */
    @JvmStatic
    fun toJson(src: Any?): String {
        // A null src produces the text null.
        return sGson.toJson(src)
    }

    /**
     * json转对象，失败返回 null
     */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        // Null or empty input returns null without calling Gson, and the JSON literal null also
        // parses to null.
        if (json.isNullOrEmpty()) return null
        return try {
            sGson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            XLog.e("GsonUtils", "fromJson error: ${e.message}")
            null
        }
    }

    /**
     * json转对象（泛型类型），失败返回 null
     */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            sGson.fromJson<T>(json, type)
        } catch (e: JsonParseException) {
            XLog.e("GsonUtils", "fromJson error: ${e.message}")
            null
        }
    }
}

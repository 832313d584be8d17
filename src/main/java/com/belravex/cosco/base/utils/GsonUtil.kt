/*
 * Parses a JSON string into a reified type T, building a TypeToken so that generic targets keep
 * their type arguments.
 */
package com.belravex.cosco.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtil {
    /**
     * String转对象
     */
    inline fun <reified T> getGsonObject(json: String): T {

        return Gson().fromJson(json)
    }

    inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson(json, object : TypeToken<T>() {}.type)
}

/*
 * Wraps MMKV's default instance with typed put and get helpers for a key-value store that persists
 * on the device. initMMKV must run before any other call, because MMKV needs initialize before
 * defaultMMKV works. Each helper reaches defaultMMKV through a safe call, so every result is
 * nullable and is null when no default instance is returned.
 */
package com.belravex.cosco.base.utils

import android.content.Context
import android.os.Parcelable

import com.tencent.mmkv.MMKV

object MmkvUtils {
    fun initMMKV(context: Context) = MMKV.initialize(context)

    /**
     * 将数据储存在本地
     * @param key   数据的Key
     * @param value 需要储存的数据
     */
    fun put(key: String, value: Any): Boolean? {
        // Chooses a typed setter from the runtime type: put("n", 3) goes to putInt and put("n",
        // 3L) goes to putLong. A value of any other type, such as a List, returns false and stores
        // nothing.
        return when (value) {
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is ByteArray -> putBytes(key, value)
            is Parcelable -> putParcelable(key, value)
            else -> false
        }
    }

    fun putString(key: String, value: String): Boolean? {
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * When the key is absent, this returns defValue, which is null unless a default is given.
     */
    fun getString(key: String, defValue: String? = null): String? {
        return MMKV.defaultMMKV()?.decodeString(key, defValue)
    }

    fun putInt(key: String, value: Int): Boolean? {
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    fun getInt(key: String, defValue: Int): Int? {
        return MMKV.defaultMMKV()?.decodeInt(key, defValue)
    }

    fun putLong(key: String, value: Long): Boolean? {
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    fun getLong(key: String, defValue: Long): Long? {
        return MMKV.defaultMMKV()?.decodeLong(key, defValue)
    }

    fun putDouble(key: String, value: Double): Boolean? {
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    fun putBytes(key: String, value: ByteArray): Boolean? {
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    fun getBytes(key: String, defaultValue: ByteArray): ByteArray? {
        return MMKV.defaultMMKV()?.decodeBytes(key, defaultValue)
    }

    fun getBytes(key: String): ByteArray? {
        return MMKV.defaultMMKV()?.decodeBytes(key)
    }

    fun putParcelable(key: String, value: Parcelable): Boolean? {
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * tClass tells MMKV which Parcelable type to rebuild from the stored bytes.
     */
    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return MMKV.defaultMMKV()?.decodeParcelable(key, tClass)
    }

    /**
     * 获取存储的Double数据
     *
     * @param key 数据的Key
     * @return 存储的数据
     */
    fun getDouble(key: String, defValue: Double): Double? {
        return MMKV.defaultMMKV()?.decodeDouble(key, defValue)
    }

    fun putFloat(key: String, value: Float): Boolean? {
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    fun getFloat(key: String, defValue: Float): Float? {
        return MMKV.defaultMMKV()?.decodeFloat(key, defValue)
    }

    fun putBoolean(key: String, value: Boolean): Boolean? {
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean? {
        return MMKV.defaultMMKV()?.decodeBool(key, defValue)
    }

    /**
     * Reports whether the key has a stored value, or null if there is no default instance.
     */
    fun contains(key: String): Boolean? {
        return MMKV.defaultMMKV()?.contains(key)
    }
}

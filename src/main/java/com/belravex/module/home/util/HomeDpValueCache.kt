/*
 * Keeps, for each device id, a map from dp key to an on/off flag in a process-wide cache.
 * initTBCache seeds or re-seeds a device's set of keys. updateTBCache changes only keys that are
 * already seeded and passes getValue's 0/1 result to a callback, so updates do nothing until init
 * has run. Writes for one device are serialized by a per-device ReentrantLock; reads take no lock.
 * clearCache drops every device and every lock.
 */
package com.belravex.module.home.util

import com.belravex.cosco.common.help.XLog

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * 设备dp值缓存
 */
class HomeDpValueCache private constructor() {
    companion object {
        private var mInstance: HomeDpValueCache? = null

        /**
         * The instance is created on first access; the second null check inside synchronized stops
         * a thread that waited on the lock from building a second one.
         */
        val instance: HomeDpValueCache
            get() {
                if (mInstance == null) {
                    synchronized(this@Companion) {
                        if (mInstance == null) {
                            mInstance = HomeDpValueCache()
                        }
                    }
                }
                return mInstance as HomeDpValueCache
            }

        /**
         * Holds one lock per device id, created on demand by the init and update methods.
         */
        private val locks = ConcurrentHashMap<String, ReentrantLock>()

        private val cache = ConcurrentHashMap<String, MutableMap<String, Boolean>>()
    }

    /**
     * 获取所有dp及值
     */
    fun getAllDpAndValue(devId: String): Map<String, Boolean>? {
        // Returns a copy, so callers can't change the cache; the result is null for a device that
        // was never initialized.
        return cache[devId]?.toMap()
    }

    /**
     * 根据缓存取值，有一个为true就返回1，否则返回0
     */
    fun getValue(devId: String): Int {
        // For example, {a=false, b=true} gives 1 and {a=false} gives 0; a missing or empty map
        // also gives 0.
        val map = cache[devId]
        XLog.d("xuh", javaClass.getSimpleName() + " getValue map:" + map.toJsonStr())
        if (map.isNullOrEmpty()) return 0
        for (bool in map.values) {
            if (bool) {
                return 1
            }
        }
        return 0
    }

    /**
     * 初始化，已缓存的dp保留原值
     */
    fun initTBCache(devId: String, kv: Map<String, Boolean>) {
        val lock = locks.getOrPut(devId) { ReentrantLock() }
        lock.withLock {
            val map = cache[devId]
            if (map.isNullOrEmpty()) {
                cache[devId] = kv.toMutableMap()
                return
            }
            // The map is rebuilt from kv's keys: old-only keys are dropped and shared keys keep
            // their cached value, so old {a=true, b=false} with kv {a=false, c=true} becomes
            // {a=true, c=true}.
            val newMap = HashMap<String, Boolean>()
            for ((key, value) in kv) {
                val b = map.get(key)
                newMap[key] = b ?: value
            }
            cache[devId] = newMap
        }
    }

    /**
     * 更新已缓存的dp值，并回调 getValue 的结果
     */
    fun updateTBCache(devId: String, kv: Map<String, Boolean>, block: (Int) -> Unit = {}) {
        val lock = locks.getOrPut(devId) { ReentrantLock() }
        lock.withLock {
            val map = cache[devId]
            // When nothing is cached for the device, the update is ignored and block is never
            // called.
            if (map.isNullOrEmpty()) return
            for ((key, value) in kv) {
                // Keys that initTBCache did not seed are skipped.
                if (map.containsKey(key)) map[key] = value
            }
            // The callback runs while the device's lock is held.
            block.invoke(getValue(devId))
        }
    }

    fun isNotCacheEmpty(devId: String): Boolean {
        // This is true only when the device has at least one cached dp.
        return !cache.isEmpty()&&!cache[devId].isNullOrEmpty()
    }

    fun clearCache() {
        cache.clear()
        locks.clear()
    }
}

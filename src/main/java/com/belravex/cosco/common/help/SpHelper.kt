/*
 * Keeps app and user settings in MMKV key-value storage, mostly through MmkvUtils and in a few
 * places through the default MMKV instance directly. The login token is stored wrapped by
 * TimestampCheck together with its save time and valid duration. getToken unwraps it and blanks
 * the stored key once it has expired or cannot be read back. Light color lists are stored as Gson
 * JSON under keys built from a uuid and a device id, and temperature ranges as string sets.
 * clearAll removes only user info, family uuid and token.
 */
package com.belravex.cosco.common.help

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.belravex.cosco.base.utils.MmkvUtils
import com.belravex.cosco.common.constant.LightColorItem
import com.belravex.cosco.common.provider.bean.UserInfoRes
import com.tencent.mmkv.MMKV
import java.util.Date

object SpHelper {

    fun isJPushIn() = MmkvUtils.getBoolean("key_jpush_into")
    fun saveJPushIn(login: Boolean) = MmkvUtils.put("key_jpush_into", login)

    fun isFirstAgree() = MmkvUtils.getBoolean("key_is_first_agree")
    fun saveFirstAgree(isAgree: Boolean) = MmkvUtils.put("key_is_first_agree", isAgree)

    /**
     * 指定的广告位是否第一次弹出
     */
    fun isFirstAgreeAds(key: String) = MmkvUtils.getBoolean("key_is_first_agree_ads$key")

    /**
     * 标记广告位第一次弹出过后
     */
    fun saveFirstAgreeAds(key: String) = MmkvUtils.put("key_is_first_agree_ads$key", true)

    /**
     * Reads the wrapped token and returns the raw value only while it is still inside its valid
     * window; otherwise it returns "" and overwrites the stored key with "".
     */
    fun getToken(): String {
        val token = MmkvUtils.getString("key_login_token") ?: ""
        val finalToken = TimestampCheck.outTimestamp(token)
        if (finalToken.isEmpty()) {
            MmkvUtils.put("key_login_token", "")
        }
        return finalToken
    }

    /**
     * Empty input is stored as "". With the default validTime of 0, the range check in
     * outTimestamp is empty, so that token reads back as "".
     */
    fun saveToken(res: String, validTime: Long = 0) =
        MmkvUtils.put("key_login_token", TimestampCheck.putTimestamp(res, validTime))

    fun getUserSecret() = MmkvUtils.getString("key_login_usersecret")
    fun saveUserSecret(userSecret: String) = MmkvUtils.put("key_login_usersecret", userSecret)

    fun saveUserInfo(userInfo: UserInfoRes) = MmkvUtils.putParcelable("key_user_info", userInfo)
    fun getUserInfo() = MmkvUtils.getParcelable("key_user_info", UserInfoRes::class.java)

    fun getExpiresIn(): String? {
        return MmkvUtils.getString("key_login_expiresIn")
    }

    fun saveExpiresIn(res: String) = MmkvUtils.put("key_login_expiresIn", res)

    /**
     * 保存家庭uuid
     */
    fun saveFamilyUUID(res: String) = MmkvUtils.put("key_family_uuid", res)

    /**
     * 获取家庭uuid
     */
    fun getFamilyUUID(): String? {
        return MmkvUtils.getString("key_family_uuid")
    }

    /**
     * 保存是否打开日志输出权限
     */
    fun saveLogOutput(isOutPut: Boolean) {
        MmkvUtils.putBoolean("key_output_log", isOutPut)
    }

    fun isOutputLog(): Boolean {
        return MmkvUtils.getBoolean("key_output_log") ?: false
    }

    /**
     * 保存商品信息
     */
    fun saveProductData(res: String) = MmkvUtils.put("key_product_data", res)
    fun getProductData(): String? {
        return MmkvUtils.getString("key_product_data")
    }

    /**
     * A null uuid turns into the text "null" inside the key, so every null-uuid call shares one
     * key per device.
     */
    fun saveLoveLightColor(uuid:String?, deviceId: String, list: List<LightColorItem>) =
        MmkvUtils.putString(
            "key_love_light_colors-${uuid}-${deviceId}",
            GsonUtils.toJson(list)
        )

    fun getLoveLightColor(uuid: String?, deviceId: String): List<LightColorItem> {
        val data = MmkvUtils.getString("key_love_light_colors-${uuid}-${deviceId}")
        // A missing value, an empty value, a Gson null result and a parse failure all return an
        // empty list.
        if (data.isNullOrEmpty()) return emptyList()
        return try {
            val lightColorItems = GsonUtils.fromJson<List<LightColorItem>>(
                data,
                object : TypeToken<List<LightColorItem>>() {}.type
            )
            lightColorItems ?: emptyList()
        } catch (e: Exception) {
            return emptyList()
        }
    }


    /**
     * The stored format is value||||savedMillis||||validMillis.
     */
    object TimestampCheck {
        private const val sep = "||||" // 分隔原始值和时间
        fun putTimestamp(value: String, validTime: Long): String {
            if (value.length > 0) {
                val now = Date()
                return value + sep + now.time + sep + validTime
            } else {
                return ""
            }
        }

        fun outTimestamp(value: String): String {
            var finalValue = ""
            if (value.length > 0) {
                // A value with fewer than three parts, such as a token saved before wrapping,
                // yields "". If the value itself contains the separator, only its text before the
                // first separator is used.
                val parts = value.split(sep)
                if (parts.size >= 3) {
                    val split = value.split(sep)
                    val orgValue = split[0]
                    val targetDate = split[1].toLong()
                    val validTime = split[2].toLong()
                    val now = Date()
                    val diff = now.time - targetDate
                    // The token is kept only when the elapsed time is from 1 up to validTime - 1
                    // ms. For example, saved at 1000 with validTime 60000 and read at 31000, the
                    // diff of 30000 returns the value. A diff of 0, a negative diff after a clock
                    // change, or a diff of 60000 or more returns "".
                    if (diff in 1..<validTime) {
                        finalValue = orgValue
                    }
                }
            }
            return finalValue
        }
    }

    /**
     * min and max go into a set, so equal values leave one element. The result is null when no
     * default MMKV instance is available.
     */
    fun saveTempSetRangeData(deviceId: String, min: String, max: String): Boolean? {
        Log.d("xuh", "saveTempSetRangeData: min:$min max:$max")
        return MMKV.defaultMMKV()?.encode("key_temp_set_range_data$deviceId", setOf(min, max))
    }

    fun getTempSetRangeData(deviceId: String): List<Int>? {
        val set = MMKV.defaultMMKV()?.decodeStringSet("key_temp_set_range_data$deviceId") ?: return null
        val intSet = set.mapNotNull { it.toIntOrNull() }
        // Non-numeric entries were dropped first. One number means min equals max. Two are sorted
        // because the set keeps no order, so "30" and "16" give [16, 30]. Any other count gives
        // null.
        return when (intSet.size) {
            1 -> listOf(intSet[0],intSet[0])
            2 -> intSet.sorted()
            else -> null
        }
    }

    /**
     * The user secret, expiresIn and the other settings stay stored.
     */
    fun clearAll() {
        //清除用户数据
        MMKV.defaultMMKV()?.run {
            removeValueForKey("key_user_info")
            removeValueForKey("key_family_uuid")
            removeValueForKey("key_login_token")
        }
    }
}

/*
 * Shared lookup data for icons and agreement pages. Device icons come from a mutable dictionary
 * list. Avatar and scene icons are resolved by resource name through findResId, which needs
 * BaseApplication.context, and their getters fall back to a default id instead of 0.
 */
package com.belravex.cosco.common.constant

import android.annotation.SuppressLint
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.di.DictionaryRes
import com.belravex.cosco.common.help.baseRes

/**
 * 公共数据：协议地址、设备图标字典、头像与场景图标
 */
object CMData {

    /**
     * 协议地址
     */
    object URL {
        /**
         * 用户协议
         */
        val useUrl: String get() = baseRes.getUserUrl()

        /**
         * 隐私政策
         */
        val lawUrl: String get() = baseRes.getPrivateUrl()
    }

    /**
     * 设备图标字典（labelCode -> labelValue 图片地址），启动后由服务端下发填充
     */
    val deviceImgMap: MutableList<DictionaryRes> = ArrayList()

    /**
     * 可选头像个数，资源名为 common_head_icon_1 … common_head_icon_N
     */
    private const val HEAD_ICON_COUNT = 12
    private const val HEAD_ICON_PREFIX = "common_head_icon_"

    /**
     * 头像：名称（保存在用户 imagesUrl 中） -> 资源id，只包含存在的资源
     */
    val headImgMap: LinkedHashMap<String, Int> by lazy {
        // Built on first access, and insertion order keeps the icons in sequence from 1 to 12.
        val map = LinkedHashMap<String, Int>()
        for (i in 1..HEAD_ICON_COUNT) {
            val name = "$HEAD_ICON_PREFIX$i"
            val id = findResId(name)
            // Missing resources are skipped: if common_head_icon_5 is absent, the map holds 11
            // entries and still starts with icon 1.
            if (id != 0) {
                map[name] = id
            }
        }
        map
    }

    /**
     * 设备图标：图片地址直接返回，其它值按字典的 labelCode 查找图片地址，查不到返回 null
     */
    fun getDeviceIconData(key: String?): String? {
        if (key.isNullOrBlank()) return null
        // https addresses also pass here because they share the prefix.
        if (key.startsWith("http")) return key
        // If codes repeat, the first entry with the matching labelCode wins.
        return deviceImgMap.firstOrNull { it.labelCode == key }?.labelValue
    }

    /**
     * 头像资源id，查不到时返回默认头像（第一个头像或占位图）
     */
    fun getHeadIconResId(name: String?): Int {
        if (!name.isNullOrBlank()) {
            // Names outside the avatar set are still tried as plain resource names.
            headImgMap[name]?.let { return it }
            val id = findResId(name)
            if (id != 0) return id
        }
        // If no avatar resources exist at all, the theme's placeholder is used.
        return headImgMap.values.firstOrNull() ?: baseRes.placeholderPicId
    }

    /**
     * 场景图标资源id（保存的图标编号 n 即资源 scene_icon n，其它图标名即资源名），查不到时返回占位图
     */
    fun getSceneIconResId(name: String?): Int {
        if (!name.isNullOrBlank()) {
            // An all-digit name such as "3" becomes scene_icon3, while a name such as "bedroom" is
            // looked up as it is.
            val id = findResId(if (name.all { it.isDigit() }) "scene_icon$name" else name)
            if (id != 0) return id
        }
        return baseRes.placeholderPicId
    }

    /**
     * 按名称依次在 mipmap、drawable 中查找资源
     */
    @SuppressLint("DiscouragedApi")
    private fun findResId(name: String): Int {
        val context = BaseApplication.context
        val resources = context.resources
        val packageName = context.packageName
        val mipmapId = resources.getIdentifier(name, "mipmap", packageName)
        if (mipmapId != 0) return mipmapId
        // getIdentifier returns 0 when neither type has the name, and callers treat 0 as not
        // found.
        return resources.getIdentifier(name, "drawable", packageName)
    }
}

/*
 * Concrete BaseResLoad in which each property returns a fixed resource id from the common module.
 * The agreement URLs and signing parameters are computed on every call. The class is open, so
 * subclasses can replace individual values.
 */
package com.belravex.cosco.common.help

import com.belravex.cosco.common.R
import com.belravex.cosco.common.constant.HttpApi

/**
 * homyIot 的资源与签名参数
 */
open class HomyResLoad : BaseResLoad() {
    override val baseThemeId: Int get() = R.style.XUITheme_Phone
    override val textColorId: Int get() = R.color.common_theme_color
    override val placeholderPicId: Int get() = R.drawable.common_placeholder
    override val btnBgId: Int get() = R.drawable.common_btn_bg
    override val swBgId: Int get() = R.drawable.common_sw_bg
    override val appName: Int get() = R.string.app_name
    override val logoId: Int get() = R.drawable.common_logo
    override val lawBtnId: Int get() = R.drawable.common_btn_bg
    override val chooseSelector: Int get() = R.drawable.common_choose_selector
    override val gradientBg: Int get() = R.drawable.common_gradient_bg

    override fun showAppDes(): Boolean = true

    override fun getFontString(): String = "fonts/common_font.ttf"

    /**
     * Built from HttpApi.MAIN_URL at call time, so the URL follows the current server property.
     */
    override fun getUserUrl(): String = HttpApi.MAIN_URL + "/h5/user.html"

    override fun getPrivateUrl(): String = HttpApi.MAIN_URL + "/h5/privacy.html"

    /**
     * 签名参数，取自设置 belravex.accessKey / belravex.accessSecret
     */
    override fun getAccessKey(): String = System.getProperty("belravex.accessKey") ?: "belravex-app"

    /**
     * Like the key, read from a system property on each call, with a built-in fallback.
     */
    override fun getAccessSecret(): String = System.getProperty("belravex.accessSecret") ?: "belravex-stub-secret"
}

/*
 * Holds the request parameter names, the Android system-type value and the version-check endpoint
 * URL.
 */
package com.belravex.module.update.util

import com.belravex.cosco.common.constant.HttpApi

object Constant {
    const val KEY_PARAM_APPCODE = "appCode"
    const val KEY_PARAM_VERSION = "versionCode"
    const val KEY_PARAM_SYSTYPE = "sysType"
    const val KEY_PARAM_SYSTYPE_ANDROID = "2"
    /**
     * Built once, on first use of Constant, from the shared main URL.
     */
    val UPDATE_URL_DEV = HttpApi.MAIN_URL + "/app-api/app/new/version"
}

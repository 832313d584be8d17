package com.belravex.module.update.parser.bean

/**
 * 服务器返回的最新版本 (/app-api/app/new/version)
 */
data class UpdateResultData(
    val appCode: String? = null,
    val sysType: String? = null,
    /** 版本名，如 1.2.17 */
    val versionCode: String? = null,
    val updateContent: String? = null,
    val downloadUrl: String? = null,
    /** 1 为强制更新 */
    val forceUpdate: Int = 0,
    /** 安装包大小 (KB) */
    val apkSize: Long = 0,
    val md5: String? = null
)

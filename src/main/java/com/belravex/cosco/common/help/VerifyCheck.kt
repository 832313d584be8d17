package com.belravex.cosco.common.help

/**
 * 当前 App 标识（homyIot、homyIot_yidun、homyIot_cst …），各模块据此选择资源
 */
val verifyCheck: String
    get() = getVerifyCheck()

/*
 * Server base address, read from a system property on every access, with a local fallback.
 */
package com.belravex.cosco.common.constant

/**
 * 服务器地址，取自设置 belravex.server（默认为本机）
 */
object HttpApi {
    val MAIN_URL: String
        get() = System.getProperty("belravex.server") ?: "http://127.0.0.1:8080"
}

/*
 * Contract for a server reply code paired with its message text.
 */
package com.belravex.cosco.common.help

/**
 * 服务器返回码
 */
interface IResponseCode {
    val code: Int
    val message: String
}

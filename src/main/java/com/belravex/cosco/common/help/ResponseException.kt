package com.belravex.cosco.common.help

/**
 * 服务器错误
 */
class ResponseException(val type: IResponseCode, val msg: String) : Exception(),
    IResponseException

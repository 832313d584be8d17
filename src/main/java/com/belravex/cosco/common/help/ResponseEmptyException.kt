package com.belravex.cosco.common.help

/**
 * 空数据异常
 */
class ResponseEmptyException : Exception(), IResponseException

package com.belravex.cosco.common.help

/**
 * 请求结果异常的标记
 */
interface IResponseException

package com.belravex.cosco.common.help

/**
 * 当前 App 的资源
 */
val baseRes: BaseResLoad get() = getBaseRes()

package com.belravex.cosco.common.help

/**
 * homyIot_yidun 的资源
 */
class YiDunResLoad : HomyResLoad()

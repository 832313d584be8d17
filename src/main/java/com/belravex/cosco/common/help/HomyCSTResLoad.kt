package com.belravex.cosco.common.help

/**
 * homyIot_cst 的资源
 */
class HomyCSTResLoad : HomyResLoad()

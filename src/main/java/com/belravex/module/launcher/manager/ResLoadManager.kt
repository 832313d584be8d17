/*
 * Picks a ResLoad from the verify-check string: only "homyIot_yidun" gives YiDunResLoad, and any
 * other value gives HomyResLoad, newly built on each call.
 */
package com.belravex.module.launcher.manager

import com.belravex.cosco.common.help.getVerifyCheck

fun getResLoad(): ResLoad {
    val str = getVerifyCheck()
    return if (str == "homyIot") {
        HomyResLoad()
    } else if (str == "homyIot_yidun") {
        YiDunResLoad()
    } else {
        HomyResLoad()
    }
}

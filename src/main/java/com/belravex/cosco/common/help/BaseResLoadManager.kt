/*
 * Chooses a resource set from the application's APP_ID: two known ids get their own
 * implementations, and "homyIot" or any other value gets HomyResLoad.
 */
package com.belravex.cosco.common.help

import com.belravex.cosco.common.CommonApplication

fun getBaseRes(): BaseResLoad {
    return when(getVerifyCheck()){
        "homyIot_yidun"->{
            YiDunResLoad()
        }
        "homyIot_cst"->{
            HomyCSTResLoad()
        }
        "homyIot"->{
            HomyResLoad()
        }
        else->HomyResLoad()
    }
}


fun getVerifyCheck(): String {
    XLog.d("getVerifyCheck", CommonApplication.mCommonApplication.APP_ID)
    return CommonApplication.mCommonApplication.APP_ID
}

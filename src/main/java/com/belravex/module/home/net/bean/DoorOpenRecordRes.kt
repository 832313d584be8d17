/*
 * Holds one door-opening record and turns its time string into a millisecond timestamp.
 */
package com.belravex.module.home.net.bean

import com.belravex.cosco.base.utils.DateUtils
import java.util.Date

data class DoorOpenRecordRes(
    val signName: String? = null,
    val signType: String? = null,
    val time: String ,
    val userName: String? = null,
    val userImg: String? = null,
    val uuid: String? = null,
    val openMethodString: String? = null,//开门方式标识
){
    fun getTimeStamp(): Long {
        // Purely numeric time is returned as-is; otherwise it is parsed as yyyy-MM-dd HH:mm:ss,
        // and a null parse falls back to now.
        return time.toLongOrNull() ?: (DateUtils.getDateStringToDate(time, "yyyy-MM-dd HH:mm:ss") ?: Date().time)
    }
}

/*
 * Holds home-module constants: an external-storage directory path, a preference key and two
 * device-name prefixes.
 */
package com.belravex.module.home

import android.os.Environment

object HomeConstants {

    val COMA_DIR: String = Environment.getExternalStorageDirectory().toString() + "/DCIM/Comaiot"

    const val KEY_FAMILY_UUID = "FAMILY_UUID"       //家庭UUID,重要

    const val COMA_MARK = "coma_";    //COMA 设备标识

    const val TUYA_MARK = "tuya_";    //TUYA 设备标识
}

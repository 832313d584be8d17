/*
 * Lists door-lock credential kinds, each with a label and an icon. Every entry here passes a null
 * url. The companion object resolves an entry from a name string.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.module.home.R
import com.xuexiang.xutil.resource.ResUtils

enum class DoorLockSign(
    // 名称
    val btnName: String,
    // 图片资源
    val imgRes: Int,
    val url: String? = null
) {

    FINGER(
        ResUtils.getString(R.string.home_finger_str), R.mipmap.home_icon_door_lock_finger,
        null
    ), PASSWORD(
        ResUtils.getString(R.string.home_pwd_str),
        R.mipmap.home_icon_door_lock_pwd,
        null
    ), CARD(
        ResUtils.getString(R.string.home_card_str),
        R.mipmap.home_icon_door_lock_card,
        null
    );

    companion object {
        /**
         * Compares each constant's name with the input after lowercasing both, so "card" or "Card"
         * returns CARD. A name that matches no constant falls back to FINGER instead of failing.
         */
        fun getSignByName(
            name: String
        ): DoorLockSign {
            for (v in values()) {
                if (v.name.lowercase() == name.lowercase()) {
                    return v
                }
            }
            return FINGER
        }
    }
}
